/*
 * Hosts a seven-page swipeable chooser and, during setup, shows one-time prompts and starts
 * consent and ad loading. setupViews builds the pager adapter, wires the indicator and this
 * activity as page-change listener, and opens on the middle page. onPageScrolled then starts,
 * resets or stops each page's animation according to swipe direction, with lastPage as the state
 * shared between callbacks. onStart recreates the activity when the stored language differs from
 * the one captured in setupViews.
 */
package com.zenvalor.truthordare.ui.chooser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import chooser.ChooserViewModel
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zenvalor.truthordare.ui.AnimationInterface
import databinding.ChooserBinding
import dialog.ConsentDialog
import dialog.DialogCallback
import extensions.openStorePage
import extensions.setOnClick
import chooser.Page1
import chooser.Page2
import chooser.Page3
import chooser.Page4
import chooser.Page5
import chooser.Page6
import chooser.Page7
import pager.ChooserPagerAdapter
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class ChooserActivity : BaseActivity<ChooserViewModel, ChooserBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Starts below every valid index, so the first scroll callback (pos 0 or more) always takes
     * the forward branch and starts that page's animation.
     */
    private var lastPage = -2
    override val viewModel: ChooserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ChooserViewModel::class.java]
    }
    private var adapter: ChooserPagerAdapter? = null
    private lateinit var consentInformation: ConsentInformation
    /**
     * Captured in setupViews so onStart can tell whether the language setting changed since then.
     */
    private var lastSetting: String? = null
    /**
     * The result callback is empty, so launching only opens the target screen and nothing is done
     * on return.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun inflateBinding(): ChooserBinding {
        return ChooserBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        lastSetting = viewModel.settings.getLanguage()
        adapter = ChooserPagerAdapter(
            supportFragmentManager,
            listOf(
                Page1(),
                Page2(),
                Page3(),
                Page4(),
                Page5(),
                Page6(),
                Page7()
            )
        )
        binding.pager.adapter = adapter
        // With 3 pages kept on each side and DEFAULT_PAGE 3, pages 0 to 6 are all within range at
        // start, so every page of the seven stays created.
        binding.pager.offscreenPageLimit =
            NUMBER_OF_ADJACENT_SCREENS_THAT_SHOULD_BE_RETAINED_ON_EACH_SIDE
        binding.indicator.setupWithViewPager(binding.pager)
        binding.indicator.pageChangeListener = this
        binding.pager.addOnPageChangeListener(this@ChooserActivity)
        binding.firstImage.setOnClick { viewModel.settings.isFirstPointSelected = true }
        binding.secondImage.setOnClick { viewModel.settings.isFirstPointSelected = false }
        binding.pager.currentItem = DEFAULT_PAGE
        // The loyalty prompt needs three conditions: not shown before, more than 28 days since
        // START_TIME, and no premium. A missing START_TIME reads as 0, so the elapsed time is the
        // whole epoch time and the 28-day check passes.
        if (!viewModel.settings.prefs.getBoolean("IS_LOAYLTY_DIALOG_SHOWN", false)) {
            if (System.currentTimeMillis() - viewModel.settings.prefs.getLong("START_TIME",
                    0L
                ) > TimeUnit.DAYS.toMillis(28)
            ) {
                if (!viewModel.billing.isPremium()) {
                    ConsentDialog(
                        this@ChooserActivity,
                        object : DialogCallback {
                            override fun positiveAction() {
                                // Opens the store listing for this package; NO_HISTORY keeps the
                                // store activity out of the back stack.
                                Uri.parse("market://details?id=$packageName").run {
                                    Intent(Intent.ACTION_VIEW, this)
                                        .run {
                                            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                            // With no store app, the store's web page opens.
                                            try {
                                                startActivity(this)
                                            } catch (e: ActivityNotFoundException) {
                                                openStorePage()
                                            }
                                        }
                                }
                            }

                            override fun negativeAction() = Unit

                        },
                        needRate = false
                    ).show()
                    // The flag is written right after show, not on the user's choice, so even a
                    // dismissed prompt never appears again.
                    viewModel.settings.put("IS_LOAYLTY_DIALOG_SHOWN", true)
                }
            }
        }
        // On API 33 and above, offers once to open this app's notification settings; the flag is
        // stored as soon as the dialog is shown.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!viewModel.settings.prefs.getBoolean("notifications_dialog", false)) {
                ConsentDialog(this, object : DialogCallback {
                    override fun positiveAction() {
                        Intent().apply {
                            action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            resultLauncher.launch(this)
                        }
                    }

                    override fun negativeAction() {}

                }).show()
                viewModel.settings.put("notifications_dialog", true)
            }
        }
        ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("45D7FE1986CAE72E2649CAC22D733FB8")
            .build()
        val params = ConsentRequestParameters.Builder().build()
        // The success callback shows the consent form only if the platform says one is required;
        // the failure callback does nothing, so setup continues either way.
        consentInformation = UserMessagingPlatform.getConsentInformation(this).apply {
            requestConsentInfoUpdate(
                this@ChooserActivity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@ChooserActivity) {}
                },
                {
                })
        }
        viewModel.ads.load()
    }

    override fun onStart() {
        super.onStart()
        // Restarts with the same intent and transitions turned off, so the screen is recreated
        // under the new language without a visible animation.
        if (lastSetting != viewModel.settings.getLanguage()) {
            intent.also { intent ->
                overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPx: Int) {
        Log.d("ViewPager", "$pos   $posOffset")
        when {
            lastPage < pos -> {
                lastPage = pos
                (adapter?.getFragment(pos) as AnimationInterface).startAnimation()
                if (pos != 0) (adapter?.getFragment(pos - 1) as AnimationInterface).stopAnimation()
                if (pos != 6) (adapter?.getFragment(pos + 1) as AnimationInterface).stopAnimation()
            }
            lastPage > pos -> {
                if (posOffset < 0.1f) {
                    lastPage = pos
                    (adapter?.getFragment(pos) as AnimationInterface).resetAnimation()
                    if (pos != 0) (adapter?.getFragment(pos - 1) as AnimationInterface).stopAnimation()
                    if (pos != 7) (adapter?.getFragment(pos + 1) as AnimationInterface).stopAnimation()
                }
            }
        }
    }

    override fun onPageSelected(pos: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    companion object {
        private const val NUMBER_OF_ADJACENT_SCREENS_THAT_SHOULD_BE_RETAINED_ON_EACH_SIDE = 3
        private const val DEFAULT_PAGE = 3
    }
}
