/*
 * Shows the daily-reward dialog: a grid of rewards from an adapter, with claim and close buttons
 * and a state observer, all given this fragment. claimReward is a static entry point that takes
 * the fragment. It saves the reward through the fragment-scoped view model and, when notifications
 * are enabled, schedules a reminder for the next evening. It then credits the bonus through the
 * activity-scoped view model and dismisses. The binding only exists between onCreateView and
 * onDestroyView, and onStart widens the window to 90% of screen width.
 */
package app.daily

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import norrero.app.online.trading.R
import norrero.app.online.trading.daily.DailyViewModel
import norrero.app.online.trading.data.notificationsnamanager.NotificationsReceiver
import norrero.app.online.trading.general.GeneralActivity
import norrero.app.online.trading.general.GeneralViewModel
import app.inappmessaging.InAppMessagingListener
import rewards.DailyReward
import calendar.WeekCalendar
import databinding.DailyDialogBinding
import java.util.Calendar

class DailyDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * Requires the fragment to be attached to a GeneralActivity: the cast and requireActivity
         * throw otherwise. Dismissal comes last, after saving and crediting.
         */
        fun claimReward(
            fragment: DailyDialogFragment,
            dailyReward: DailyReward
        ) {
            val dailyViewModel = fragment.dailyViewModel
            dailyViewModel.saveRewardRequest(
                dailyReward
            )
            if ((fragment.activity as GeneralActivity)
                    .preferences.isNotificationsEnabled()
            ) {
                // Only the hour is changed, so minutes and seconds keep the current time: claiming
                // at 08:15:30 schedules 19:15:30 the next day.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                calendar.set(
                    Calendar.HOUR_OF_DAY, 19
                )
                NotificationsReceiver.scheduleNotification(
                    fragment.activity?.applicationContext,
                    R.array.notification_daily,
                    calendar
                )
            }
            val generalViewModel = fragment.generalViewModel
            // The reward id is turned into a bonus amount, which is then widened to Float for the
            // balance.
            generalViewModel.addBalance(
                InAppMessagingListener.getDailyBonusReward(
                    dailyReward.rewardId
                ).toFloat(),
                fragment.requireActivity()
            )
            fragment.dismiss()
        }
    }

    private var binding: DailyDialogBinding? = null
    private val dailyViewModel: DailyViewModel by viewModels(
    )
    private val generalViewModel: GeneralViewModel by activityViewModels(
    )
    var todayReward: DailyReward? = null
    val adapter: DailyRewardAdapter by lazy {
        DailyRewardAdapter()
    }
    private val layoutManager: GridLayoutManager =
        GridLayoutManager(
            context,
            3
        ).apply {
            // The last reward takes the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(
                    position: Int
                ): Int {
                    // With seven days the last index is 6, so position 6 spans all 3 columns and
                    // positions 0 to 5 fill two rows of three.
                    return if (position == WeekCalendar.getDays(
                            7
                        ).size - 1
                    ) 3 else 1
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DailyDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding!!.setIsDialog(
            true
        )
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = it.windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                bounds.width()
            } else {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(
                    displayMetrics
                )
                displayMetrics.widthPixels
            }
            // Integer percentage, truncated: a 1080-pixel screen gives a 972-pixel dialog, and the
            // height wraps the content.
            val dialogWidth = (width * 90) / 100
            dialog?.window?.setLayout(
                dialogWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding!!.let {
            // Set only when missing, because a layout manager instance can be attached to just one
            // RecyclerView.
            if (it.recyclerView.layoutManager == null) {
                it.recyclerView.layoutManager = layoutManager
            }
            it.recyclerView.adapter = adapter
            adapter.callback = AdapterCallback(
                this
            )
            it.claimButton.setOnClickListener(
                ClaimClickListener(
                    this
                )
            )
            it.closeButton.setOnClickListener(
                CloseClickListener(
                    this
                )
            )
        }
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and the binding is
        // cleared.
        dailyViewModel.state.observe(
            viewLifecycleOwner,
            DailyStateObserver(
                this
            )
        )
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = super.onCreateDialog(
            savedInstanceState
        )
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Must be requested before the dialog's content is installed, which is why it happens here
        // while the dialog is being built.
        dialog.window?.requestFeature(
            Window.FEATURE_NO_TITLE
        )
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }
}
