/*
 * Runs one game round. setupViews reads the pack type and random flag from the intent, starts
 * loading questions in the view model, restores the saved player list, and shows the first player.
 * The players container then alternates between ChooseFragment and PlayersFragment, and the turn
 * moves forward in order or by a random pick. In onStart, premium status and per-pack purchases
 * decide whether a banner and an interstitial are requested. The two IfNeeded methods do nothing
 * until adsId has emitted. Because players and packType are lateinit, any method that reads them
 * before setupViews assigns them throws.
 */
package com.zenvalor.truthordare.ui.game

import android.app.Dialog
import android.content.SharedPreferences
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.internal.client.AdFormatPreparer
import com.google.android.gms.ads.internal.client.AdsService
import com.google.android.gms.ads.internal.client.ClientSettings
import com.google.android.gms.ads.internal.client.FullScreenContentCallbackWrapper
import com.google.android.gms.ads.internal.client.InitializationListener
import com.google.android.gms.ads.internal.client.InitializationTask
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager
import com.google.android.gms.ads.internal.util.client.AdsExecutors
import com.google.android.gms.ads.internal.util.client.AdsLogger
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.Q7
import com.google.android.gms.internal.ads.Ra
import com.google.android.gms.internal.ads.pa
import com.google.android.gms.internal.ads.q8
import androidx.viewbinding.ViewBindings.findChildViewById
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.Data
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseActivity
import callbacks.GameCallback
import databinding.ActivityGameBinding
import dialogs.CloseAppDialog
import dialogs.RateDialog
import extensions.setOnClick
import extensions.replaceFragment
import fragments.ChooseFragment
import fragments.PlayersFragment
import game.BannerListener
import game.FullScreenCallback
import game.GameViewModel
import game.InterstitialLoadCallback
import customtask.DataTransaction
import utils.observeData

class GameActivity : BaseActivity<GameViewModel, ActivityGameBinding>(), GameCallback {
    companion object {
        /**
         * Starting value of selectedIndex.
         */
        const val NO_INDEX = 0
    }

    /**
     * Filled in setupViews from the "members" JSON or with two default players. The order of
     * members is the turn order in ordered mode.
     */
    lateinit var players: Players
    lateinit var packType: PackType
    var selectedIndex: Int = NO_INDEX
    /**
     * Index of the player whose turn was last shown in ordered mode. setupViews sets it to the
     * last index, so the first turn wraps to 0.
     */
    var lastIndex = 0
    override val viewModel: GameViewModel by viewModel()
    /**
     * showAd attaches a callback to this ad and shows it only when it is non-null.
     */
    var interstitialAd: pa? = null
    /**
     * Becomes true on the first adsId emission. It gates both IfNeeded methods and stops
     * networkConnected from asking for ids again.
     */
    var isAdsReady: Boolean = false
    /**
     * Player picked on the previous random turn, used to reroll a repeat once. It starts at 0, so
     * a first random pick of 0 is also rerolled.
     */
    var lastRandomIndex = 0
    var isRandomMode: Boolean = false

    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The flag is read twice, once for this field and once for the icon below. INVISIBLE keeps
        // the icon's layout space when random mode is off.
        isRandomMode = intent.getBooleanExtra("EXTRA_RANDOM", false)
        binding.ivRandom.apply {
            visibility =
                if (intent.getBooleanExtra("EXTRA_RANDOM", false)) View.VISIBLE else View.INVISIBLE
        }
        // The cast throws if EXTRA_PACK is missing or is not a PackType.
        packType = intent.getSerializableExtra("EXTRA_PACK") as PackType
        viewModel.adsId.observeData(this) {
            isAdsReady = true
        }
        // On each connectivity emission, ads ids are requested only while no interstitial id is
        // known and adsId has not emitted yet.
        viewModel.networkConnected.observeData(this) {
            if (viewModel.adsId.value?.interstitialAdId == null && !isAdsReady) {
                viewModel.getAdsIds()
            }
        }
        // The progress bar is made visible before the question load is launched.
        binding.progressBar.visibility = View.VISIBLE
        // Local copies of the view model and pack are captured by the coroutine lambda.
        val model = viewModel
        val type = packType
        model.launch { model.loadQuestions(type) }
        val preferences = viewModel.getPrefs()
        // Counts how many times a pack screen has been set up, for example 4 becomes 5. The value
        // comes before the key in this putLong.
        preferences.putLong(preferences.prefs.getLong("packs_seen", 0L) + 1L, "packs_seen")
        // Each PackType gets a title. The pair and group variants of spicy, hard and extreme share
        // one title.
        when (packType) {
            PackType.EASY -> binding.tvTitle.text = getString(R.string.mode_easy_title)
            PackType.SPICY_PAIR -> binding.tvTitle.text = getString(R.string.mode_spicy_title)
            PackType.SPICY_GROUP -> binding.tvTitle.text = getString(R.string.mode_spicy_title)
            PackType.HARD_PAIR -> binding.tvTitle.text = getString(R.string.mode_hard_title)
            PackType.HARD_GROUP -> binding.tvTitle.text = getString(R.string.mode_hard_title)
            PackType.EXTREME_PAIR -> binding.tvTitle.text = getString(R.string.mode_extreme_title)
            PackType.EXTREME_GROUP -> binding.tvTitle.text = getString(R.string.mode_extreme_title)
            PackType.CUSTOM -> binding.tvTitle.text = getString(R.string.mode_custom_title)
            PackType.UNDER_18 -> binding.tvTitle.text = getString(R.string.mode_under_18_title)
            PackType.NY -> binding.tvTitle.text = getString(R.string.mode_ny_title)
        }
        binding.tvPlayerName.apply {
            // A TextView with marquee ellipsizing scrolls only while selected, so long names can
            // move.
            isSelected = true
        }
        val sharedPreferences: SharedPreferences = viewModel.getPrefs().prefs
        val json: String? = sharedPreferences.getString("members", "")
        // A missing or empty "members" string falls back to the default players. A valid but empty
        // list is kept, and showPlayerName then shows the touch-to-start text.
        if (!json.isNullOrEmpty()) {
            players =
                Gson().fromJson(
                    sharedPreferences.getString("members", ""),
                    TypeToken.get(Players::class.java)
                )
        } else {
            // Default game with two players, the second set to GIRL. Every other field keeps the
            // PlayerModel default.
            val person1 = PlayerModel()
            val person2 = PlayerModel()
            person2.male = Male.GIRL
            val list = arrayListOf(person1, person2)
            players = Players(list)
        }

        // With three players this is 2, so the first ordered turn shows index 0. An empty list
        // gives -1.
        lastIndex = players.members.size - 1

        binding.ivBack.setOnClick { onBackPressed() }

        // Shows the first player's turn and places ChooseFragment for the pack.
        intent.getSerializableExtra("EXTRA_PACK")
            .apply { showPlayerName(this as PackType) }
    }

    /**
     * Picks whose turn it is, shows the name, and always replaces the container with
     * ChooseFragment, even with no players. Random mode rerolls at most once on a repeat, so a
     * repeat is less likely but still possible. For example, with 2 players and a last pick of 1,
     * a first draw of 1 is redrawn and has a half chance of landing on 1 again. Ordered mode with
     * 3 players cycles 0, 1, 2, 0.
     */
    fun showPlayerName(type: PackType) {
        if (players.members.size < 1) {
            binding.tvPlayerName.text = getString(R.string.game_touch_to_start)
        } else {
            if (isRandomMode) {
                var randomIndex = Random().nextInt(players.members.size)
                if (randomIndex == lastRandomIndex) {
                    randomIndex = Random().nextInt(players.members.size)
                }
                binding.tvPlayerName.text = players.members[randomIndex].name
                lastRandomIndex = randomIndex
            } else {
                if (lastIndex == players.members.size - 1) lastIndex = 0 else lastIndex++
                binding.tvPlayerName.text = players.members[lastIndex].name
            }
        }
        supportFragmentManager.replaceFragment { ChooseFragment.newInstance(type) }
    }

    /**
     * Despite its name, this does not touch interstitialAd. It only replaces the players container
     * with a PlayersFragment for the given rule and pack.
     */
    fun showInterstitial(rule: Int, type: PackType) {
        supportFragmentManager.replaceFragment { PlayersFragment.newInstance(rule, type) }
    }

    fun loadBanner() {
        // Starts the ads SDK initialization only once, then loads the banner.
        val manager = MobileAdsSettingManager.getInstance()
        // The test and the set of manager.initializing share one lock on manager.lock, so if two
        // calls race only the first runs the setup below. Any later call, or any call made once
        // manager.initialized is set, goes straight to building the banner.
        val alreadyStarted = synchronized(manager.lock) {
            if (manager.initializing || manager.initialized) {
                true
            } else {
                manager.initializing = true
                false
            }
        }
        if (!alreadyStarted) {
            // settingManagerLock is held for the whole setup, including finishInitialization when
            // that runs on the calling thread.
            synchronized(manager.settingManagerLock) {
                // A RemoteException from these calls is only logged, so the thread choice and the
                // AdFormatPreparer calls below still run after a failed step.
                try {
                    manager.setContext(this)
                    manager.service.setInitializationListener(InitializationListener(0, manager))
                    manager.service.setAdapterCreator(Ra())
                } catch (e: RemoteException) {
                    AdsLogger.error("MobileAdsSettingManager initialization failed", e)
                }
                Q7.a(this)
                // Each background branch also needs the Q7.Kb setting. If neither branch applies,
                // manager.finishInitialization() runs on the calling thread, which is the main thread
                // when called from onStart.
                if (q8.a.r() as Boolean && ClientSettings.INSTANCE.flags.get(Q7.Kb) as Boolean) {
                    AdsLogger.debug("Initializing on bg thread")
                    AdsExecutors.a.execute(InitializationTask(manager, 1))
                } else if (q8.b.r() as Boolean && ClientSettings.INSTANCE.flags.get(Q7.Kb) as Boolean) {
                    AdsExecutors.b.execute(InitializationTask(manager, 0))
                } else {
                    AdsLogger.debug("Initializing on calling thread")
                    manager.finishInitialization()
                }
                AdFormatPreparer(this)
                AdFormatPreparer(this)
                AdFormatPreparer(this)
            }
        }
        // A new banner is built on every call, sized BANNER, with the unit id taken from
        // resources.
        val adView: BaseAdView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(getString(R.string.ad_banner_id))
        val builder = AdRequest.Builder()
        val adRequest = builder.build()
        // BannerListener is given this activity.
        adView.setAdListener(BannerListener(this))
        // The banner wraps its content and is centered horizontally in adContainer.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        // The banner from an earlier onStart is released, so only this one shows and loads.
        for (i in 0 until binding.adContainer.childCount) (binding.adContainer.getChildAt(i) as? BaseAdView)?.destroy()
        // The old banners are destroyed and removed before the new one is added. The load starts
        // only after the view is attached.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adView, params)
        adView.loadAd(adRequest)
    }

    /**
     * Starts a fresh interstitial request on each call. The result goes to
     * InterstitialLoadCallback, which is given this activity.
     */
    fun loadInterstitialAd() {
        val adUnitId = getString(R.string.ad_interstitial_id)
        val builder = AdRequest.Builder()
        InterstitialAd.load(this, adUnitId, builder.build(), InterstitialLoadCallback(this))
    }

    /**
     * Same gate as showInterstitialIfNeeded, but it opens PlayersFragment with rule 2 instead of
     * rule 1. Premium or a purchase of the matching pack always opens the fragment. Without a
     * purchase, a counter stored in purchase prefs above its limit opens the close dialog instead.
     * The limit is above 16 for spicy and above 6 for hard and extreme, so a spicy count of 17
     * opens the dialog and 16 does not.
     */
    fun showCustomAdIfNeeded() {
        // Until adsId has emitted, nothing on screen changes.
        if (!isAdsReady) return
        when (intent.getSerializableExtra("EXTRA_PACK") as PackType) {
            PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                if (viewModel.getPurchases().isSpicyPurchased() || viewModel.getPurchases().isPremium()) {
                    showInterstitial(
                        2,
                        intent.getSerializableExtra("EXTRA_PACK") as PackType
                    )
                } else {
                    if (viewModel.getPurchases().prefs.getInt("questions_spicy", 0) > 16) {
                        showRatingDialog()
                    } else {
                        showInterstitial(
                            2,
                            intent.getSerializableExtra("EXTRA_PACK") as PackType
                        )
                    }
                }
            }
            PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                if (viewModel.getPurchases().isHardPurchased() || viewModel.getPurchases().isPremium()) {
                    showInterstitial(
                        2,
                        intent.getSerializableExtra("EXTRA_PACK") as PackType
                    )
                } else {
                    if (viewModel.getPurchases().prefs.getInt("questions_hard", 0) > 6) {
                        showRatingDialog()
                    } else {
                        showInterstitial(
                            2,
                            intent.getSerializableExtra("EXTRA_PACK") as PackType
                        )
                    }
                }
            }
            PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                if (viewModel.getPurchases().isExtremePurchased() || viewModel.getPurchases().isPremium()) {
                    showInterstitial(
                        2,
                        intent.getSerializableExtra("EXTRA_PACK") as PackType
                    )
                } else {
                    if (viewModel.getPurchases().prefs.getInt("questions_extreme", 0) > 6) {
                        showRatingDialog()
                    } else {
                        showInterstitial(
                            2,
                            intent.getSerializableExtra("EXTRA_PACK") as PackType
                        )
                    }
                }
            }
            else -> {
                showInterstitial(
                    2,
                    intent.getSerializableExtra("EXTRA_PACK") as PackType
                )
            }
        }
    }

    /**
     * Rule 1 variant, using the same limits: above 16 for questions_spicy and above 6 for
     * questions_hard and questions_extreme. Without a purchase or premium, a count of 7 hard
     * questions opens the close dialog. A count of 6 opens PlayersFragment.
     */
    fun showInterstitialIfNeeded() {
        if (!isAdsReady) return
        when (intent.getSerializableExtra("EXTRA_PACK") as PackType) {
            PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                if (viewModel.getPurchases().isSpicyPurchased() || viewModel.getPurchases().isPremium()) {
                    showInterstitial(
                        1,
                        intent.getSerializableExtra("EXTRA_PACK") as PackType
                    )
                } else {
                    if (viewModel.getPurchases().prefs.getInt("questions_spicy", 0) > 16) {
                        showRatingDialog()
                    } else {
                        showInterstitial(
                            1,
                            intent.getSerializableExtra("EXTRA_PACK") as PackType
                        )
                    }
                }
            }
            PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                if (viewModel.getPurchases().isHardPurchased() || viewModel.getPurchases().isPremium()) {
                    showInterstitial(
                        1,
                        intent.getSerializableExtra("EXTRA_PACK") as PackType
                    )
                } else {
                    if (viewModel.getPurchases().prefs.getInt("questions_hard", 0) > 6) {
                        showRatingDialog()
                    } else {
                        showInterstitial(
                            1,
                            intent.getSerializableExtra("EXTRA_PACK") as PackType
                        )
                    }
                }
            }
            PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                if (viewModel.getPurchases().isExtremePurchased() || viewModel.getPurchases().isPremium()) {
                    showInterstitial(
                        1,
                        intent.getSerializableExtra("EXTRA_PACK") as PackType
                    )
                } else {
                    if (viewModel.getPurchases().prefs.getInt("questions_extreme", 0) > 6) {
                        showRatingDialog()
                    } else {
                        showInterstitial(
                            1,
                            intent.getSerializableExtra("EXTRA_PACK") as PackType
                        )
                    }
                }
            }
            else -> {
                showInterstitial(
                    1,
                    intent.getSerializableExtra("EXTRA_PACK") as PackType
                )
            }
        }
    }

    /**
     * The dialog is skipped while the activity is finishing, so no window is attached to a closing
     * activity. A true result from the dialog finishes the activity.
     */
    fun showRatingDialog() {
        if (!isFinishing) {
            CloseAppDialog(this, { b -> if (b) finish() }, 1).show()
        }
    }

    /**
     * Shown only when WAS_RATED is false and more than 6 days have passed since the stored time.
     * The stored time defaults to 0, so the first check passes. If the dialog was shown at T, a
     * call at T+5 days is skipped and one at T+7 days shows it.
     */
    fun showExitRating() {
        if (!viewModel.getPrefs().prefs.getBoolean("WAS_RATED", false)) {
            if (System.currentTimeMillis() - viewModel.getPrefs().prefs
                    .getLong("TIME_FROM_DIALOG_SHOWN", 0L) > TimeUnit.DAYS.toMillis(6)
            ) {
                // The dialog's action cleans up for CUSTOM packs and then calls the Activity back
                // handler directly, bypassing this class's onBackPressed override.
                val dialog: Dialog = RateDialog(this) {
                    if (packType == PackType.CUSTOM) {
                        val repository = viewModel.repository
                        // For a CUSTOM pack, a DataTransaction runs in a transaction on the first
                        // Data record, and only if one exists.
                        val data: Data? = repository.realm.where(Data::class.java).findFirst()
                        if (data != null) {
                            repository.realm.executeTransaction(DataTransaction(data, 0))
                        }
                    }
                    super.onBackPressed()
                }
                val preferences = viewModel.getPrefs()
                // The time is stored before the dialog is shown, so the 6-day wait starts even if
                // the dialog is dismissed.
                preferences.putLong(System.currentTimeMillis(), "TIME_FROM_DIALOG_SHOWN")
                dialog.show()
            }
        }
    }

    /**
     * When an ad is loaded, FullScreenCallback is attached and then the ad is shown. When none is
     * loaded, only a debug line is logged.
     */
    fun showAd() {
        val ad = interstitialAd
        if (ad != null) {
            // Attaches the full-screen callback before the ad is shown.
            val callback = FullScreenCallback(this)
            try {
                val service: AdsService? = ad.c
                service?.setFullScreenContentCallback(FullScreenContentCallbackWrapper(callback))
            } catch (e: RemoteException) {
                AdsLogger.warning("#007 Could not call remote method.", e)
            }
        }
        val loadedAd = interstitialAd
        if (loadedAd != null) {
            loadedAd.show(this)
            return
        }
        Log.d("Ads", "Nothing to show")
    }

    /**
     * When PlayersFragment is showing, back moves to the next player's turn and ChooseFragment
     * instead of leaving the screen. Any other fragment, or none, leaves the screen. A CUSTOM pack
     * first runs the same cleanup as in showExitRating.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.players_container)
            .apply {
                when (this) {
                    is PlayersFragment -> showPlayerName(intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    else -> {
                        if (packType == PackType.CUSTOM) {
                            val repository = viewModel.repository
                            val data: Data? = repository.realm.where(Data::class.java).findFirst()
                            if (data != null) {
                                repository.realm.executeTransaction(DataTransaction(data, 0))
                            }
                        }
                        super.onBackPressed()
                    }
                }
            }
    }

    /**
     * Runs on every start, so each return to the screen replaces the banner and may request
     * another interstitial. Premium hides the ad container for all packs.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.getPurchases().isPremium()) {
            binding.adContainer.visibility = View.GONE
        } else {
            when (packType) {
                // These packs have no purchase check here, so non-premium users always get a
                // banner and an interstitial request.
                PackType.EASY, PackType.UNDER_18, PackType.NY -> {
                    loadBanner()
                    loadInterstitialAd()
                }
                PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                    if (viewModel.getPurchases().isSpicyPurchased()) {
                        binding.adContainer.visibility = View.GONE
                    } else {
                        loadBanner()
                        loadInterstitialAd()
                    }
                }
                // Hard and extreme packs without a purchase load only a banner, with no
                // interstitial request.
                PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                    if (viewModel.getPurchases().isHardPurchased()) {
                        binding.adContainer.visibility = View.GONE
                    } else {
                        loadBanner()
                    }
                }
                PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                    if (viewModel.getPurchases().isExtremePurchased()) {
                        binding.adContainer.visibility = View.GONE
                    } else {
                        loadBanner()
                    }
                }
                PackType.CUSTOM -> {
                    if (viewModel.getPurchases().isCustomPurchased()) {
                        binding.adContainer.visibility = View.GONE
                    } else {
                        loadBanner()
                        loadInterstitialAd()
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout and checks each required view in a fixed order. id always holds the view
     * being looked up, so the exception names the first one that is missing. For example, if
     * tvTitle is absent, id is R.id.tvTitle when the loop stops. The root must be a LinearLayout
     * or the cast throws. ivBack is looked up under backButton.
     */
    override fun inflateBinding(): ActivityGameBinding {
        val view = layoutInflater.inflate(R.layout.activity_game, null, false)
        var id = R.id.adContainer
        val adContainer = findChildViewById(view, R.id.adContainer) as FrameLayout?
        if (adContainer != null) {
            id = R.id.players_container
            val playersContainer = findChildViewById(view, R.id.players_container) as FrameLayout?
            if (playersContainer != null) {
                id = R.id.tvPlayerName
                val tvPlayerName = findChildViewById(view, R.id.tvPlayerName) as TextView?
                if (tvPlayerName != null) {
                    id = R.id.tvTitle
                    val tvTitle = findChildViewById(view, R.id.tvTitle) as TextView?
                    if (tvTitle != null) {
                        id = R.id.backButton
                        val ivBack = findChildViewById(view, R.id.backButton) as ImageView?
                        if (ivBack != null) {
                            id = R.id.ivRandom
                            val ivRandom = findChildViewById(view, R.id.ivRandom) as ImageView?
                            if (ivRandom != null) {
                                id = R.id.progressBar
                                val progressBar = findChildViewById(view, R.id.progressBar) as ProgressBar?
                                if (progressBar != null) {
                                    return ActivityGameBinding(
                                        view as LinearLayout, adContainer, playersContainer,
                                        tvPlayerName, tvTitle, ivBack, ivRandom, progressBar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing view for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
