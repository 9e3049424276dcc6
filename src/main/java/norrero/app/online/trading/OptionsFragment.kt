/*
 * Builds the options screen. It inflates the view binding, sets the notifications checkbox from
 * the hosting GeneralActivity's preferences and passes later changes to OptionsCheckListener, then
 * sets up the toolbar and shows the installed version name. The binding exists only between
 * onCreateView and onDestroyView, so every !! access relies on running inside that window.
 */
package norrero.app.online.trading

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import base.BaseOptionsFragment
import app.di.OptionsCheckListener
import databinding.OptionsBinding
import norrero.app.online.trading.general.GeneralActivity

class OptionsFragment: BaseOptionsFragment() {
    companion object {
        const val REQUEST_CODE = 0
    }
    private var binding: OptionsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionsBinding.inflate(inflater, container, false)

        val switchNotifications = binding!!.root.findViewById<CheckBox>(R.id.SwitchNotificationsCheck)
        // The cast requires a GeneralActivity host. The state is set before the listener is
        // attached, so this initial value does not reach OptionsCheckListener.
        switchNotifications.isChecked = (this.activity as GeneralActivity).preferences.isNotificationsEnabled()
        switchNotifications.setOnCheckedChangeListener(OptionsCheckListener(this))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding!!.toolbar)

        // Get app version
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the flags are passed as a PackageInfoFlags object; 0 asks for no extra
            // package fields.
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            // Below API 33, the older int-flag overload is the one available.
            @Suppress("DEPRECATION")
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        }
        binding!!.appVersionTxt.text = packageInfo.versionName
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view tree from being held until the fragment
        // itself is destroyed.
        binding = null
    }
}
