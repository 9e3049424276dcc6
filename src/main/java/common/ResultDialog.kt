/*
 * Building a ResultDialog shows it, since init calls show, and dialog keeps the shown AlertDialog.
 */
package common

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Shows a round's result at once: the result as title, the message, the offer button when
 * plusButtonText is not empty (handler(true)) and a close button (handler(false)).
 */
class ResultDialog(
    activity: FragmentActivity,
    resultStr: String?,
    message: String?,
    plusButtonText: String,
    val isLive: Boolean,
    handler: (Boolean) -> Any?
) {
    val dialog: AlertDialog

    init {
        val builder = AlertDialog.Builder(activity)
            .setTitle(resultStr)
            .setMessage(message)
            .setNegativeButton("Close") { _, _ -> handler(false) }
        // With an empty plusButtonText only handler(false) can run, and closing by back or by an
        // outside touch runs neither handler.
        if (plusButtonText.isNotEmpty()) {
            builder.setPositiveButton(plusButtonText) { _, _ -> handler(true) }
        }
        dialog = builder.show()
    }
}
