/*
 * Holds daily-reward state for a screen. Construction starts LoadDailyRewards on the IO dispatcher
 * inside viewModelScope, and saves go straight to DailyRepository.
 */
package norrero.app.online.trading.daily;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import repository.DailyRepository;

import daily.LoadDailyRewards;

import rewards.DailyReward;

import resource.Resource;

public final class DailyViewModel extends ViewModel {

    public final DailyRepository repository;
    public final MutableLiveData<Resource<List<DailyReward>>> state =
            new MutableLiveData<Resource<List<DailyReward>>>();

    public DailyViewModel(DailyRepository repository) {
        this.repository = repository;
        // Starting the load in the constructor runs it once per view model, and viewModelScope
        // cancels it when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDailyRewards(this, null)
        );
    }

    /**
     * Runs on the caller's thread, so any threading is left to DailyRepository.
     */
    public final void saveRewardRequest(DailyReward reward) {
        repository.saveReward(reward);
    }
}
