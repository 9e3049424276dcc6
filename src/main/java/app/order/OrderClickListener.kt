/*
 * Turns a tapped deal row into a time and signed amount pair for the callback, taking the time
 * from the view's tag and the amount from the holder's cash text.
 */
package app.order

import android.view.View

class OrderClickListener(
    private val holder: DealsHistoryAdapter.DealViewHolder,
    private val listener: (Pair<Long, Float>) -> Unit
): View.OnClickListener {
    override fun onClick(view: View?) {
        val time = view?.tag as Long
        val value = holder.cashView.text.toString()
        // the first two characters hold the sign and a separator
        val clearAmount = value.substring(2)
        var amount: Float? = clearAmount.toFloatOrNull()
        // Text that does not parse drops the click, and the listener is not called.
        if(amount == null) return
        // Only a leading '-' flips the sign, so "- 12.5" gives -12.5f.
        if(value[0] == '-') amount *= -1

        listener(Pair(time, amount))
    }
}
