/*
 * Hosts the main screen, with a bottom menu and a nested navigation container, and decides on each
 * resume whether to show the daily bonus dialog. The view binding is built by hand in onCreateView
 * and released in onDestroyView. The shared GeneralViewModel holds the stored bonus time and a
 * flag recording that the check has run. One IndexedRunnable is posted to the bottom menu after
 * each view creation.
 */
package norrero.app.online.trading.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import norrero.app.online.trading.R;

import repository.DailyRepository;
import common.GeneralFragmentBinding;

import org.joda.time.DateTime;
import org.joda.time.Hours;

import app.daily.DailyDialogFragment;

import rewards.DailyRewardHelper;

import tasks.IndexedRunnable;

import kotlin.jvm.internal.Reflection;

public final class GeneralFragment extends Fragment {

    public static final int DEFAULT_VALUE;
    public GeneralFragmentBinding binding;
    /**
     * Created lazily on the first getValue, through createViewModelLazy with the given store,
     * extras and factory producers.
     */
    public final Lazy<GeneralViewModel> viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this, Reflection.getOrCreateKotlinClass(GeneralViewModel.class),
                    new ActivityViewModelStoreProducer(this),
                    new ActivityCreationExtrasProducer(this),
                    new ActivityViewModelFactoryProducer(this));

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.general_fragment, container, false);
        // id is reassigned before each lookup, so if a child is missing the exception names the
        // resource that was not found.
        int id = R.id.bottommenu;
        BottomNavigationView bottomMenu =
                (BottomNavigationView) ViewBindings.findChildViewById(view, id);
        if (bottomMenu != null) {
            id = R.id.navHostContainer;
            FragmentContainerView nav =
                    (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (nav != null) {
                LinearLayout rootView = (LinearLayout) view;
                this.binding = new GeneralFragmentBinding(rootView, bottomMenu, nav);
                return rootView;
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        GeneralViewModel model = viewModel.getValue();
        DailyRepository repository = model.repository;
        boolean shouldShow = false;

        // The daily bonus becomes available 24 hours after the stored time
        try {
            // Any failure here, such as a missing or unparsable stored time, leaves shouldShow
            // false, so the dialog is skipped rather than crashing. For example, a lastTime 25
            // hours ago gives hoursBetween 25, which is at least 24, so shouldShow becomes true.
            String lastTime = repository.preferences.getDailyInfo().lastTime;
            DateTime lastDate = DailyRewardHelper.timeFormat.parseDateTime(lastTime);
            DateTime now = new DateTime();
            if (Hours.hoursBetween(lastDate, now).getHours() >= 24) {
                shouldShow = true;
            }
        } catch (Exception e) {
        }

        boolean showDialog = shouldShow && !model.dailyBonusShown;
        // The flag is set even when no dialog is due, so the bonus is checked only at the first
        // resume in the life of this view model.
        model.dailyBonusShown = true;
        if (showDialog) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager != null) {
                // The tag lookup stops a second dialog when the fragment manager has already
                // restored one. setCancelable(false) keeps the dialog from being dismissed by back
                // press or outside taps.
                if (fragmentManager.findFragmentByTag("DAILY_BONUS_DIALOG") == null) {
                    DialogFragment dialog = new DailyDialogFragment();
                    dialog.setCancelable(false);
                    dialog.show(fragmentManager, "DAILY_BONUS_DIALOG");
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewStateRestored posts the same task only when state was saved, so exactly one of the
        // two posts runs per view. Posting defers the task to a later turn of the main thread's
        // message queue.
        if (savedInstanceState == null) {
            GeneralFragmentBinding binding = this.binding;
            binding.bottommenu.post(new IndexedRunnable(1, this));
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A fresh view (no saved state) has its task posted by onViewCreated already.
        if (savedInstanceState != null) {
            GeneralFragmentBinding binding = this.binding;
            binding.bottommenu.post(new IndexedRunnable(1, this));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view; anything that
        // reads binding after this point finds null.
        this.binding = null;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
