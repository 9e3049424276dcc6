/*
 * Posts loading, builds seven DailyReward entries for days 1 to 7 with one flagged as today from
 * the stored daily info, then posts success; nothing in the block suspends.
 */
package daily;

import java.util.ArrayList;
import java.util.List;

import calendar.WeekCalendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import norrero.app.online.trading.daily.DailyViewModel;

import resource.Resource;

import rewards.DailyReward;

/**
 * The coroutine block that fills DailyViewModel.state with the seven days. It runs off the main
 * thread, so it posts its values.
 */
public final class LoadDailyRewards implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DailyViewModel viewModel;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        DailyViewModel viewModel = this.viewModel;
        // Two quick posts can merge, so observers may only ever get the success value.
        viewModel.state.postValue(Resource.<List<DailyReward>>loading());
        // The next day to claim follows the last claimed one and starts over after day 7; with
        // no claim yet (day 0) it is day 1.
        int today = viewModel.repository.preferences.getDailyInfo().day % 7 + 1;
        List<DailyReward> rewards = new ArrayList<DailyReward>();
        // E.g. with day 3 stored, today is 3 % 7 + 1 = 4, so only the fourth entry is flagged.
        for (int day : WeekCalendar.getDays(7)) {
            rewards.add(new DailyReward(day, day == today));
        }
        viewModel.state.postValue(Resource.success(rewards));
        return Unit.INSTANCE;
    }

    /**
     * The completion is not kept.
     */
    public LoadDailyRewards(DailyViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }
}
