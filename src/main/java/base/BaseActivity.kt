/*
 * Shared base for screens. attachBaseContext swaps in a context whose configuration carries the
 * saved language, before any resource is read. onCreate then builds the binding, shows its root
 * and calls setupViews, in that order. Subclasses supply the view model, the binding factory and
 * the view setup.
 */
package base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zenvalor.truthordare.db.Settings
import java.util.Locale

/**
 * Base of every screen: inflates the binding, shows its root and lets the screen set up its views.
 * Resources resolve in the language stored in the settings.
 */
abstract class BaseActivity<VM, B : Any> : AppCompatActivity() {

    abstract val viewModel: VM

    lateinit var binding: B

    abstract fun inflateBinding(): B

    abstract fun setupViews()

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the language comes from a Settings built on the raw base
        // context. A code with no matching resources still gives a Locale, and resources then fall
        // back to the defaults.
        val locale = Locale(Settings(newBase).getLanguage())
        Locale.setDefault(locale)
        // Copied so the base context's own configuration is left untouched.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so touching it before this line throws; setupViews can rely on it
        // being set.
        binding = inflateBinding()
        // B must implement ViewBinding, or this cast fails.
        setContentView((binding as ViewBinding).root)
        setupViews()
    }

    /**
     * View models get this activity's Application. Lifecycle's shared factory keeps the first
     * Application it was given, an earlier one where a host (Robolectric) creates several.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory(application)

    /** Resolves a colour attribute of the current theme. */
    fun getAttrColor(attr: Int): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, attribute references are followed to the final value. An
        // attribute the theme lacks leaves data at TypedValue's default of 0.
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }
}
