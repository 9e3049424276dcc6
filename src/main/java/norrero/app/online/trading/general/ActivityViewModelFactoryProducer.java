/*
 * Function0 returning the activity's default ViewModelProvider.Factory each time it is invoked. It
 * goes through the fragment, so it follows whatever activity the fragment is attached to, and it
 * throws when there is none.
 */
package norrero.app.online.trading.general;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the activity's default factory. GeneralViewModel's constructor takes arguments, so that
 * factory must know how to build it.
 */
public final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
    public ActivityViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public final Fragment fragment;
}
