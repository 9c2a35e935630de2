/*
 * Feeds the game screen. It loads a pack's questions and tasks in shuffled order, hands them out
 * one at a time in a loop, and counts questions shown from packs that were not bought. It also
 * publishes ad unit ids and network state as LiveData. Network state comes from a callback
 * registered in init and removed in onCleared. Settings and purchases come from the AppContainer.
 */
package game

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager
import com.zenvalor.truthordare.AppContainer
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.gson.Gson
import com.zenvalor.truthordare.db.Purchases
import com.zenvalor.truthordare.db.Repository
import com.zenvalor.truthordare.db.Settings
import com.zenvalor.truthordare.db.models.Data
import com.zenvalor.truthordare.db.models.Pack
import com.zenvalor.truthordare.db.models.PackType

/** The ad unit ids the game may use. */
data class AdsIds(val bannerAdId: String?, val interstitialAdId: String?)

/** The game's questions and tasks, free-question counts, ads ids and network state. */
class GameViewModel(application: Application) : BaseViewModel(application) {

    val adsId = MutableLiveData<AdsIds>()
    /**
     * Set from ConnectivityManager callbacks, which run off the main thread, hence postValue.
     */
    val networkConnected = MutableLiveData<Boolean>()

    /** True once the questions and tasks of the pack have been loaded. */
    val loaded = MutableLiveData<Boolean>()
    var truths: List<String> = emptyList()
    var actions: List<String> = emptyList()
    /**
     * Read positions into truths and actions; loadQuestions resets both to 0.
     */
    private var truthIndex = 0
    private var actionIndex = 0

    private val container = AppContainer.get(application)
    val repository: Repository = container.repository

    private val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = networkConnected.postValue(true)

        override fun onLost(network: Network) = networkConnected.postValue(false)
    }

    init {
        connectivity.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
        // Posts true right away if a network is already connected; otherwise the value stays unset
        // until a callback fires.
        @Suppress("DEPRECATION")
        if (connectivity.activeNetworkInfo?.isConnected == true) networkConnected.postValue(true)
    }

    fun getPrefs(): Settings = container.settings

    fun getPurchases(): Purchases = container.purchases

    /** Asks the ads SDK for the ad unit ids. */
    fun getAdsIds() {
        val ids = MobileAdsSettingManager.getInstance().getAdUnitIds()
        // Index 0 becomes the banner id and index 1 the interstitial id, so the array must hold at
        // least two entries.
        adsId.postValue(AdsIds(ids[0], ids[1]))
    }

    /** Loads the pack: built-in packs from the assets, the custom pack from the store. */
    fun loadQuestions(type: PackType) {
        val pack: Pack? = if (type == PackType.CUSTOM) {
            // The custom pack is the group of the stored Data whose type equals CUSTOM's name. No
            // Data, or no such group, gives null.
            repository.realm.where(Data::class.java).findFirst()?.groups?.firstOrNull { it.type == PackType.CUSTOM.name }
        } else {
            getApplication<Application>().assets.open(PACKS_FILE).reader().use {
                Gson().fromJson(it, Array<Pack>::class.java).firstOrNull { pack -> pack.type == type.name }
            }
        }
        // A null pack gives empty lists, so nextItem then returns null. Shuffling gives a new
        // order on every load.
        truths = pack?.truth.orEmpty().shuffled()
        actions = pack?.actions.orEmpty().shuffled()
        truthIndex = 0
        actionIndex = 0
        // setValue must run on the main thread, so loadQuestions must be called there.
        loaded.value = true
    }

    /** The next question (rule 1) or task (rule 2) in turn; null when the pack has none. */
    fun nextItem(rule: Int): String? {
        val items = if (rule == 1) truths else actions
        if (items.isEmpty()) return null
        // The index keeps growing and the remainder wraps it: with three questions, calls return
        // items 0, 1 and 2, then item 0 again.
        return if (rule == 1) items[truthIndex++ % items.size] else items[actionIndex++ % items.size]
    }

    /** Counts a question shown in a spicy, hard or extreme pack that was not bought. */
    fun countQuestion(type: PackType) {
        val purchases = getPurchases()
        val key = when (type) {
            PackType.SPICY_PAIR, PackType.SPICY_GROUP -> if (purchases.isSpicyPurchased()) null else "questions_spicy"
            PackType.HARD_PAIR, PackType.HARD_GROUP -> if (purchases.isHardPurchased()) null else "questions_hard"
            PackType.EXTREME_PAIR, PackType.EXTREME_GROUP ->
                if (purchases.isExtremePurchased()) null else "questions_extreme"
            else -> null
        }
        // Premium buyers are never counted, and neither are bought levels or packs outside the
        // three levels.
        if (key == null || purchases.isPremium()) return
        // Example: for an unbought spicy pack with questions_spicy at 4, this stores 5.
        purchases.prefs.edit().putInt(key, purchases.prefs.getInt(key, 0) + 1).apply()
    }

    override fun onCleared() {
        // Without this, the system keeps holding the callback, and the view model through it,
        // after the screen is gone.
        connectivity.unregisterNetworkCallback(networkCallback)
        super.onCleared()
    }

    companion object {
        const val PACKS_FILE = "packs.json"
    }
}
