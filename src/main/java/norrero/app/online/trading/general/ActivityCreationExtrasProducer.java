/*
 * Function0 that, when invoked, asks the fragment's activity for its default creation extras. It
 * holds the fragment, not the activity, so each call reads whichever activity is current at that
 * time.
 */
package norrero.app.online.trading.general;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's creation extras to match the activity-owned store. This is valid only
 * while the fragment is attached.
 */
public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public ActivityCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public final Fragment fragment;
}
