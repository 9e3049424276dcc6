/*
 * Function0 returning the activity's ViewModelStore. View models kept there outlive the fragment
 * and are cleared only when the activity is finally destroyed, not on a configuration change.
 */
package norrero.app.online.trading.general;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view model is shared across the activity.
 * requireActivity() throws if the fragment is not attached.
 */
public final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public final Fragment fragment;
}
