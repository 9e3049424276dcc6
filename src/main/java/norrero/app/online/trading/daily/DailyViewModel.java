package norrero.app.online.trading.daily;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import java.util.List;

import common.DailyRepository;

import daily.LoadDailyRewards;

import rewards.DailyReward;

import resource.Resource;

public final class DailyViewModel extends ViewModel {

    public final DailyRepository repository;
    public final u_2<Resource<List<DailyReward>>> state =
            new u_2<Resource<List<DailyReward>>>();

    public DailyViewModel(DailyRepository repository) {
        this.repository = repository;
        // Loading starts when the model is built. It runs in the view-model scope, so it ends when
        // the model is cleared.
        c0.a_2.m(
                ViewModelKt.getViewModelScope(this),
                fh.j0_2.b, new LoadDailyRewards(this, null)
        );
    }
}
