package app.history

import android.content.Context
import android.util.Log
import norrero.app.online.trading.R
import norrero.app.online.trading.general.GeneralViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Calendar

class HistoryLoader(
    private val context: Context,
    private val viewModel: GeneralViewModel
): Runnable {
    override fun run() {
        Log.d("loadhistory", "loadHistory start")
        try {
            // history
            val file = File(context.filesDir, context.getString(R.string.history_file))
            val historyAux = ObjectInputStream(FileInputStream(file)).use { it.readObject() } as ArrayList<Pair<Long, Float>>
            // An empty stored list returns early and leaves every current list unchanged.
            if(historyAux.isEmpty()) return
            viewModel.history.clear()
            viewModel.history.addAll(historyAux)
            val now = Calendar.getInstance()
            // Truncating to midnight makes the lookup start at today's first order.
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)
            // recent history
            val recentI = viewModel.findIndexByTime(now.timeInMillis)
            viewModel.recentHistory.clear()
            if(recentI != -1){ // today orders
                val historyCh = viewModel.getPairsInRange(recentI, viewModel.history.lastIndex)
                if(historyCh.isNotEmpty()){
                    viewModel.recentHistory.addAll(historyCh)
                }
            }
            // pending it can be the first entry
            now.add(Calendar.DAY_OF_YEAR, -1)
            val pendingI = viewModel.findIndexByTime(now.timeInMillis)
            viewModel.pendingHistory.clear()
            // An index of 0 counts as pending only if the first entry is from yesterday onward and
            // today's orders do not start at index 0.
            if(pendingI != -1 && (pendingI != 0 || (viewModel.history[0].first >= now.timeInMillis && recentI != 0))) {
                // entries from before yesterday are considered archived
                // when the first entry is after yesterday and today's orders do not start there
                val historyCh = viewModel.getPairsInRange(pendingI, if (recentI > 0) recentI -1 else viewModel.history.lastIndex)
                if(historyCh.isNotEmpty()){
                    viewModel.pendingHistory.addAll(historyCh)
                }
            }
            // archive
            viewModel.archivedHistory.clear()
            // Nothing is archived when today's or yesterday's block starts at index 0.
            if (recentI != 0 && pendingI != 0) {
                viewModel.archivedHistory.addAll(
                    viewModel.getPairsInRange(
                        0,
                        if (pendingI > 0) pendingI - 1 else viewModel.history.lastIndex
                    )
                )
            }
        } catch (ex: Exception){
            Log.d("historyload", ex.message.toString())
        }
        Log.d("loadhistory", "loadHistory end")
    }
}
