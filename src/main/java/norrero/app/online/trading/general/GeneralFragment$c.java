package norrero.app.online.trading.general;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the activity's default factory. GeneralViewModel's constructor takes arguments, so that
 * factory must know how to build it.
 */
public final class GeneralFragment$c extends Lambda implements Function0 {
    public GeneralFragment$c(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public final Fragment fragment;
}
