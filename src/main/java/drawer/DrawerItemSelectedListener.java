/*
 * Handles drawer menu taps by closing the drawers first and then walking two levels of nav hosts:
 * the activity's host, its primary child fragment, and that fragment's own container. Navigation
 * happens only when the inner fragment is a NavHostFragment; otherwise the tap is refused.
 */
package drawer;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import norrero.app.online.trading.R;
import norrero.app.online.trading.general.GeneralActivity;

/**
 * Drawer taps go to the item's destination in the main screen's own nav host, and close the
 * drawer.
 */
public final class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final GeneralActivity activity;

    public DrawerItemSelectedListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        activity.getBinding().drawerLayout.closeDrawers();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.navHostContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The same id is looked up again inside the main fragment. A null main fragment falls
        // through to the instanceof check and returns false.
        Fragment inner = main == null ? null : main.getChildFragmentManager().findFragmentById(R.id.navHostContainer);
        if (!(inner instanceof NavHostFragment)) {
            return false;
        }
        NavController navController = ((NavHostFragment) inner).getNavController();
        // Returns false when the item's id matches no destination, so the drawer does not mark the
        // item as selected.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
