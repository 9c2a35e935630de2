/*
 * Application class that owns the AppContainer and starts Koin with a factory for GameViewModel.
 */
package com.zenvalor.truthordare

import android.app.Application
import game.GameViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class TruthOrDareApp : Application() {
    /**
     * Built on first use; after that, the same container is returned for the life of this
     * Application.
     */
    val container by lazy { AppContainer(this) }

    override fun onCreate() {
        super.onCreate()
        // A host that creates more than one Application in a process (Robolectric) starts Koin again.
        stopKoin()
        startKoin {
            androidContext(this@TruthOrDareApp)
            // Koin builds each GameViewModel with this Application.
            modules(module { viewModel { GameViewModel(androidApplication()) } })
        }
    }
}
