/*
 * A view binding that only keeps the three views its caller passes: the LinearLayout root, which
 * getRoot returns, a BottomNavigationView and a FragmentContainerView. It inflates and looks up
 * nothing itself, so the caller must pass views from the same layout.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class GeneralFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottommenu;
    public final FragmentContainerView navHostContainer;

    public GeneralFragmentBinding(LinearLayout rootView, BottomNavigationView bottommenu,
            FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.bottommenu = bottommenu;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
