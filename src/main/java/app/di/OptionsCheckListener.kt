/*
 * Writes a compound button's checked state to the notifications preference on the hosting
 * GeneralActivity; the daily dialog's claimReward reads that flag before scheduling reminders.
 */
package app.di

import android.widget.CompoundButton
import norrero.app.online.trading.OptionsFragment
import norrero.app.online.trading.general.GeneralActivity

class OptionsCheckListener(
    private val fragment: OptionsFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        val preferences = (fragment.activity as GeneralActivity).preferences
        preferences.setNotificationsEnabled(
            isChecked
        )
    }
}
