/*
 * An Android activity that sets up the app at launch. In onCreate it updates stored launch and
 * balance values, fills the ad unit ids, starts two worker threads and install-referrer tracking,
 * requests a Remote Config fetch, and wires the navigation drawer. applyRemoteConfig takes the
 * activated config and either starts the consent request or marks consent as settled, then sets
 * the ad reward value and initializes MobileAds. consentStatus is the shared flag that ends up
 * true once consent is settled, either directly or through onConsentFormDismissed.
 */
package norrero.app.online.trading.general

import adunits.AdUnitIds
import ads.AdHelper
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tenjin.android.TenjinSDK
import app.history.ConsentInfoUpdateListener
import norrero.app.online.trading.BuildConfig
import norrero.app.online.trading.R
import norrero.app.online.trading.databinding.GeneralActivityBinding
import drawer.DrawerItemSelectedListener
import java.io.IOException
import java.net.URL
import app.history.AdsInitializationListener
import main.BackgroundTask
import app.history.BaseHiltActivity
import app.history.ConsentFormLoadListener
import app.history.ConsentRequestHandler
import app.history.ReferrerListener
import app.history.RemoteConfigCallback
import app.history.RemoteConfigFailureListener
import app.history.HistoryLoader
import preferences.TradePreferences

class GeneralActivity : BaseHiltActivity() {

    /**
     * Passed to the HistoryLoader thread in onCreate, so that thread and the activity share one
     * view model.
     */
    val viewModel: GeneralViewModel by viewModels()
    /**
     * Built on first access; applyRemoteConfig writes its rewardDice.
     */
    val adHelper: AdHelper by lazy { AdHelper(this) }

    lateinit var binding: GeneralActivityBinding

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var installReferrerClient: InstallReferrerClient

    lateinit var preferences: TradePreferences

    @JvmField var consentInformation: ConsentInformation? = null

    /**
     * Starts false and is only set to true here. Setting value on LiveData must happen on the main
     * thread.
     */
    val consentStatus = MutableLiveData(false)
    var isConfigReady = false

    /** Whether the splash screen may start by itself once the ad session and consent are settled. */
    var consentHandled = false

    /**
     * Assigned near the end of onCreate, so onSupportNavigateUp throws if it is called before
     * then.
     */
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Uses firebaseAnalytics, so it must not run before onCreate has assigned it.
     */
    fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // A key missing from Remote Config reads as false, which skips the consent request.
        val allowNPA: Boolean = remoteConfig.getBoolean("consent")
        firebaseAnalytics.setUserProperty("consent", allowNPA.toString())
        if (allowNPA) {
            val options = ConsentRequestParameters.Builder()
            val params = options.build()
            val consentInfo = UserMessagingPlatform.getConsentInformation(this)
            consentInformation = consentInfo
            val successListener = ConsentRequestHandler(this)
            val failureListener = ConsentInfoUpdateListener(this)
            // The outcome reaches ConsentRequestHandler or ConsentInfoUpdateListener, and each one
            // gets this activity.
            consentInfo.requestConsentInfoUpdate(this, params, successListener, failureListener)
        } else {
            consentStatus.value = true
        }

        // A missing key reads as 0.0, so it falls back to 1.0; for example, 0.0 becomes 0f and
        // then 1.0f, while 0.5 stays 0.5f.
        adHelper.rewardDice = remoteConfig.getDouble("rewarddice")
            .toFloat()
        if (adHelper.rewardDice == 0f) {
            adHelper.rewardDice = 1.0f
        }

        // Runs in both consent branches and does not wait for the consent result.
        MobileAds.initialize(this, AdsInitializationListener(this))

        // setTestDeviceIds replaces the previous list, so the three devices go in one call
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB",
            "265ABCC4222F1080BB55312BB57015E4",
            "3B7A95502E94324259AA1410640AE4F7"))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

        // Runs on every onCreate, so an activity recreated after a configuration change counts as
        // another launch.
        preferences.setLaunchCount(
            (preferences.getLaunchCount()) + 1
        )

        // An exact float comparison: a balance of 10000f is copied into the start balance, while
        // 9999.5f leaves it unchanged.
        if (preferences.getBalance() == 10000f) {
            preferences.setStartBalance(preferences.getBalance())
        }

        // The binding must be inflated and set as content before findFragmentById can find
        // navHostContainer.
        binding = GeneralActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fills the shared AdUnitIds object from string resources before any ads are loaded.
        with(AdUnitIds) {
            bannerId = getString(R.string.admob_banner)
            intersitialStart = getString(R.string.admob_intersitial_start)
            intersitial = getString(R.string.admob_intersitial)
            rewardedIntersitial = getString(R.string.admob_rewardedintersitial)
            rewarded = getString(R.string.admob_rewarded)
        }


        // Runs on a plain thread, so the history load does not block the main thread.
        Thread(HistoryLoader(this, viewModel)).start()

        // The referrer connection is only started when the stored install id is not empty.
        if (preferences.getInstallId() != "") {
            installReferrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
            installReferrerClient.startConnection(ReferrerListener(this))
        }

        val tenjin: TenjinSDK =
            TenjinSDK.getInstance(this, "TENJIN_API_KEY")
        tenjin.setAppStore(TenjinSDK.AppStoreType.googleplay)
        tenjin.connect()

        Log.d("remoteconfig", "remote fun")
        Log.d("isDebug", BuildConfig.DEBUG.toString())

        Thread(BackgroundTask(1, this)).start()

            // A 3600-second interval means that fetches within one hour are served from the cached
            // values.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build()

            // The settings call is not awaited before fetchAndActivate starts.
            remoteConfig.setConfigSettingsAsync(remoteSettings)
            // The completion listener is scoped to this activity and is removed when it stops; the
            // failure and cancel listeners are not scoped.
            remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, RemoteConfigCallback(this, remoteConfig))
            .addOnFailureListener(RemoteConfigFailureListener(this))
            .addOnCanceledListener(RemoteConfigFailureListener(this))

        Log.d("remoteconfig", "remote over")

        // The cast throws if the container is missing or holds another fragment type.
        val host =
            supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment

        navController = host.navController

        // The drawer is locked closed, so it cannot be swiped open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        NavigationUI.setupWithNavController(
            binding.navigationView,
            navController
        )

        // This replaces the item listener set by setupWithNavController, so
        // DrawerItemSelectedListener decides what happens when a drawer item is tapped.
        binding.navigationView.setNavigationItemSelectedListener(DrawerItemSelectedListener(this))

    }


    /** The consent flow is over, whether a form was shown, failed or was not needed. */
    fun onConsentFormDismissed() {
        consentStatus.value = true
    }

    fun loadConsentForm() {
        Log.d("CConsent", "load pre")
        val loadListener = ConsentFormLoadListener(this)
        val failureListener = ConsentInfoUpdateListener(this)

        // A load failure goes to the same listener type that handles failed consent-info updates.
        UserMessagingPlatform.loadConsentForm(this, loadListener, failureListener)
    }

    // Reads the whole response body as UTF-8 text, from the address in the system property
    // "remote.switch.url" when it is set (the stand-in in stubs/), else from the given address.
    @Throws(IOException::class)
    fun fetchRemoteText(): String {
        // This call blocks until the whole body arrives, and Android throws
        // NetworkOnMainThreadException if it reaches the network on the main thread.
        return URL(System.getProperty("remote.switch.url", "https://paste.example/raw/sample")).readText()
    }

}
