/*
 * Runs the splash screen. It registers itself as adHelper's splash listener, starts adHelper, and
 * then waits on adHelper.sessionReady and the activity's consentStatus LiveData before moving on.
 * A value that is not yet known is observed with the view lifecycle. Whichever path finds the
 * awaited value ready and consentHandled set calls navigateTo. That method logs the screen name to
 * Firebase Analytics, then either shows the start interstitial, leaving navigation to its
 * callback, or navigates at once. The host is cast to GeneralActivity throughout.
 */
package norrero.app.online.trading

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.AutoStartFalseObserver
import app.di.AutoStartObserver
import app.di.AutoStartTrueObserver
import app.di.BaseFragment
import app.di.FragmentClickListener
import app.di.NavigateToMainLambda
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import norrero.app.online.trading.general.GeneralActivity
import ads.AdContentCallback
import ads.SplashListener
import databinding.StartSplashBinding

class StartSplashFragment() : BaseFragment(), SplashListener {
    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the callbacks below use it with !!, so
     * they must arrive while the view exists.
     */
    @JvmField var binding: StartSplashBinding? = null
    /**
     * The cast runs on the first .value access, and its result is kept for this fragment instance.
     */
    val activityHolder = lazy { activity as GeneralActivity }

    override fun onSplashFinished() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before start(), so any listener call made from start() already finds this fragment.
        activityHolder.value?.adHelper?.splashListener = this
        activityHolder.value?.adHelper?.start()
        binding!!.welcomeText.text = getString(R.string.splash_welcome, getString(R.string.app_name))
        binding!!.continueButton.setOnClickListener(
            FragmentClickListener(
                this,
                0,
            )
        )

        val activity = this.activity as GeneralActivity
        val adHelper = activity.adHelper
        // For example, false with consentHandled set navigates at once, and false without it shows
        // loading. Null means the value is not known yet, so an observer tied to
        // viewLifecycleOwner waits for it and is removed with the view. True takes no action here.
        when (adHelper.sessionReady.value) {
            false -> if (activity.consentHandled) navigateTo("start_auto") else binding!!.setLoading(
                true
            )

            null -> adHelper.sessionReady.observe(
                viewLifecycleOwner,
                AutoStartFalseObserver(this, activity)
            )

            else -> {}
        }

    }

    override fun showLoading() {
        binding!!.setLoading(false)
    }

    override fun onSessionReady() {
        val activity = this.activity as GeneralActivity
        // Only true is acted on directly; false or null waits for consentStatus changes through
        // AutoStartObserver.
        when (activity.consentStatus.value) {
            true -> if (activity.consentHandled) navigateTo("start_auto") else binding!!.setLoading(
                true
            )

            else -> activity.consentStatus.observe(
                viewLifecycleOwner,
                AutoStartObserver(this,activity)

            )
        }
    }

    override fun onInterstitialReady(result: LoadAdError) {
        // The load error is only logged; the same consent check as onSessionReady follows, with
        // AutoStartTrueObserver.
        Log.d("interstart", result.message + result.domain)
        val activity = this.activity as GeneralActivity
        when (activity.consentStatus.value) {
            true -> if (activity.consentHandled) navigateTo("start_auto") else binding!!.setLoading(true)
            else ->
                activity.consentStatus.observe(
                    viewLifecycleOwner,
                    AutoStartTrueObserver(this, activity)
                )
        }
    }

    fun navigateTo(screenName: String) {
        FirebaseAnalytics.getInstance(requireActivity().applicationContext)
            .logEvent(screenName, Bundle())
        binding!!.setLoading(false)

        val navigateAction = NavigateToMainLambda(this)
        val adViewModel = activityHolder.value?.adHelper
        if (adViewModel != null) {
            // With a start interstitial, navigation is left to AdContentCallback carrying navigateAction;
            // without one it proceeds at once.
            if (adViewModel.startInterstitial != null) {
                adViewModel.startInterstitial?.setFullScreenContentCallback(AdContentCallback(adViewModel, navigateAction))
                // The ad is shown on adHelper's startInterstitialActivity, not on this fragment's
                // activity.
                adViewModel.startInterstitial?.show(adViewModel.startInterstitialActivity)
            } else {
                // No ad flow -> just go directly
                navigateAction.invoke()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not held by the fragment, and so late ad
        // callbacks no longer reach it.
        activityHolder.value?.adHelper?.splashListener = null
        binding = null
    }
}
