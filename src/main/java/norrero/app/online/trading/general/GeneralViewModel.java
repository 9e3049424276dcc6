/*
 * Keeps the trading balance and its history of timestamped amounts for the screens that share this
 * view model. addBalance and removeLatestPair update the balance in TradePreferences and
 * balanceData. They also change history and recentHistory under a lock on this object, announce
 * the entry through addEvents or removeEvents, and start SaveHistoryTask on a new thread.
 * findIndexByTime and getPairsInRange read the history by time and by index.
 */
package norrero.app.online.trading.general;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import repository.DailyRepository;

import preferences.TradePreferences;

import app.history.SaveHistoryTask;

public final class GeneralViewModel extends ViewModel {

    public boolean dailyBonusShown;
    public Pair<Long, Float> pendingPair;
    public final DailyRepository repository;
    public final TradePreferences preferences;
    public final MutableLiveData<Float> balanceData;
    /**
     * This is the same object as balanceData, exposed through getBalanceView; removedEvents
     * likewise aliases removeEvents.
     */
    public final MutableLiveData balanceView;
    public final ArrayList<Pair<Long, Float>> history;
    public final ArrayList<Pair<Long, Float>> recentHistory;
    public final ArrayList<Pair<Long, Float>> pendingHistory;
    public final ArrayList<Pair<Long, Float>> archivedHistory;

    public final MutableLiveData<Pair<Long, Float>> addEvents;
    public final MutableLiveData<Pair<Long, Float>> removeEvents;
    public final MutableLiveData<Pair<Long, Float>> removedEvents;
    /** Null until BackgroundTask has read the remote text. */
    public final MutableLiveData<Boolean> remoteConfigEnabled = new MutableLiveData<>();
    /** The deal that HistoryListObserver last took off the list. */
    public Pair<Long, Float> lastRemovedDeal;

    // Walks the history from the end and returns the earliest index of the trailing entries not older than targetTime, or -1
    public final int findIndexByTime(long targetTime) {
        GeneralViewModel model = this;
        int index = CollectionsKt.getLastIndex(model.history);
        int pos = -1;

        // The walk stops at the first entry older than targetTime, so it finds the intended
        // boundary only when history is in ascending time order. For example, times 10, 20, 30
        // with targetTime 20 set pos to 2, then 1, then stop at 10 and return 1. An empty history
        // gives a last index of -1 and returns -1.
        for (; -1 < index; --index) {
            long time = (long) model.history.get(index).getFirst();
            if (time < targetTime) {
                return pos;
            }

            pos = index;
        }

        return pos;
    }

    public final void addBalance(float amount, Context context) {
        // A zero amount changes nothing. Otherwise the sum is rounded half up to two decimals
        // before it is stored and published; for example, 10.00 plus 2.456 gives 12.46. setValue
        // requires the caller to be on the main thread.
        if (amount != 0.0F) {
            float newBalance = this.preferences.getBalance() + amount;
            BigDecimal decimal = new BigDecimal(newBalance);
            decimal = decimal.setScale(2, RoundingMode.HALF_UP);
            float formatBalance = decimal.floatValue();
            this.preferences.setBalance(formatBalance);
            this.balanceData.setValue(formatBalance);
            // Without a context the balance still changes, but no history entry is recorded or
            // saved. The lock keeps these list updates from interleaving with removeLatestPair,
            // and postValue delivers the event to observers on the main thread.
            if (context != null) {
                synchronized (this) {
                    Pair<Long, Float> pair = new Pair<>(
                            Calendar.getInstance().getTimeInMillis(),
                            amount);
                    history.add(pair);
                    recentHistory.add(pair);
                    addEvents.postValue(pair);
                    new Thread(new SaveHistoryTask(context, this)).start();
                }
            }
        }
    }

    public final void removeLatestPair(FragmentActivity activity) {
        // Kotlin's last throws on an empty history. remove drops the first equal pair from each
        // list, and the balance is then reduced by that pair's amount.
        Pair pair = CollectionsKt.last(this.history);
        synchronized (this) {
            history.remove(pair);
            recentHistory.remove(pair);
            new Thread(new SaveHistoryTask(activity, this)).start();
            float newBalance = preferences.getBalance();
            newBalance = newBalance + ((float) pair.getSecond() * -1);
            preferences.setBalance(newBalance);
            balanceData.setValue(newBalance);
            removeEvents.postValue(pair);
        }
    }

    public GeneralViewModel(DailyRepository model, TradePreferences preferences) {
        super();
        this.repository = model;
        this.preferences = preferences;
        this.balanceData = new MutableLiveData<>();
        this.balanceView = this.balanceData;
        this.history = new ArrayList<>();
        this.recentHistory = new ArrayList<>();
        this.pendingHistory = new ArrayList<>();
        this.archivedHistory = new ArrayList<>();
        this.addEvents = new MutableLiveData<>();
        this.removeEvents = new MutableLiveData<>();
        this.removedEvents = this.removeEvents;
        // Publishes the stored balance at once, so observers of getBalanceView get a value before
        // any change.
        this.balanceView.setValue(preferences.getBalance());
    }

    // Returns the history entries from start to end, both inclusive
    public final ArrayList<Pair<Long, Float>> getPairsInRange(int start, int end) {
        GeneralViewModel model = this;
        ArrayList<Pair<Long, Float>> pairs = new ArrayList<>();
        if (start > end) {
            return pairs;
        } else {
            // subList excludes end, so the entry at end is added separately. For example, start 1
            // and end 3 give entries 1, 2 and 3, and indexes outside the list throw.
            pairs.addAll(model.history.subList(start, end));
            pairs.add(model.history.get(end));
            return pairs;
        }
    }

    public final MutableLiveData<Float> getBalanceView() {
        return (MutableLiveData<Float>) balanceView;
    }

    public final MutableLiveData<Pair<Long, Float>> getRemovedEvents() {
        return removedEvents;
    }

    public final ArrayList<Pair<Long, Float>> getRecentHistory() {
        return recentHistory;
    }

    public final ArrayList<Pair<Long, Float>> getPendingHistory() {
        return pendingHistory;
    }

    public final ArrayList<Pair<Long, Float>> getArchivedHistory() {
        return archivedHistory;
    }

}
