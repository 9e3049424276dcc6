/*
 * View model holding the trade screen's preferences, a counter LiveData that runs only while it is
 * observed, and the latest result.
 */
package norrero.app.online.trading.trader

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import preferences.TradePreferences

class TradeViewModel(val preferences: TradePreferences) : ViewModel() {

    /** Ticks about once a second while it has an active observer, i.e. while the trade screen is shown. */
    val tickData: LiveData<Long> = object : LiveData<Long>(0L) {
        private val handler = Handler(Looper.getMainLooper())
        private val tick = object : Runnable {
            override fun run() {
                // Runs on the main looper, so setting value directly is allowed. Starting from 0
                // it reads 1, 2, 3 on successive seconds, and after an inactive spell it resumes
                // from the last count.
                value = (value ?: 0L) + 1
                handler.postDelayed(this, 1000L)
            }
        }

        override fun onActive() {
            handler.postDelayed(tick, 1000L)
        }

        override fun onInactive() {
            handler.removeCallbacks(tick)
        }
    }

    /** The last settled result, watched by ResultObserver. */
    val result = MutableLiveData<Float>()
}
