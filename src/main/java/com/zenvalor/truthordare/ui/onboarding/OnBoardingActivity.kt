/*
 * Decides the first screen on each launch from flags in the Settings preferences, and shows its
 * own view only when it is the answer. START_TIME is written once before routing. A when then
 * picks language, onboarding, chooser or members setup, in that order of priority. A non-null
 * Intent starts that screen and finishes this one, and only the start button sets
 * IS_BOARDING_SHOWN.
 */
package com.zenvalor.truthordare.ui.onboarding

import com.zenvalor.truthordare.AppContainer
import android.content.Intent
import base.BaseActivity
import com.zenvalor.truthordare.ui.chooser.ChooserActivity
import com.zenvalor.truthordare.ui.language.LanguageActivity
import com.zenvalor.truthordare.ui.members.MembersActivity
import databinding.OnboardingBinding
import extensions.setOnClick

/**
 * The app's start. A first run picks the language, then sees this screen once; later runs go on to
 * the pack chooser, or to the players' setup while no players are saved.
 */
class OnBoardingActivity : BaseActivity<AppContainer, OnboardingBinding>() {

    /**
     * The view model here is the app's AppContainer. NONE skips locking, since the value is read
     * only on the main thread.
     */
    override val viewModel: AppContainer by lazy(LazyThreadSafetyMode.NONE) { AppContainer.get(this) }

    override fun inflateBinding(): OnboardingBinding = OnboardingBinding.inflate(layoutInflater)

    override fun setupViews() {
        val settings = viewModel.settings
        // The chooser's loyalty dialog counts its days from the first start.
        if (!settings.prefs.contains("START_TIME")) {
            settings.putLong(System.currentTimeMillis(), "START_TIME")
        }
        // With the language chosen, onboarding seen and three saved players, the first two
        // branches fail and members is not empty, so the chooser opens.
        val next = when {
            !settings.prefs.getBoolean("is_language_choosed", false) ->
                Intent(this, LanguageActivity::class.java).putExtra("extra_from_boarding", true)
            !settings.prefs.getBoolean("IS_BOARDING_SHOWN", false) -> null
            settings.getData().members.isNotEmpty() -> Intent(this, ChooserActivity::class.java)
            else -> Intent(this, MembersActivity::class.java)
        }
        if (next != null) {
            startActivity(next)
            finish()
            return
        }
        // Reached only when the language is chosen and onboarding has not been shown yet.
        binding.start.setOnClick {
            settings.put("IS_BOARDING_SHOWN", true)
            startActivity(Intent(this, MembersActivity::class.java))
            finish()
        }
    }
}
