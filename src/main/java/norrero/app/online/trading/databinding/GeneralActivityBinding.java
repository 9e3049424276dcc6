/*
 * View binding for the main activity's layout. inflate builds the view tree with no parent and
 * wraps its root DrawerLayout together with the navigation view.
 */
package norrero.app.online.trading.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import norrero.app.online.trading.R;

public final class GeneralActivityBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    private GeneralActivityBinding(DrawerLayout drawerLayout, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static GeneralActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.general_activity, null, false);
        // The cast requires the layout's root element to be a DrawerLayout; otherwise a
        // ClassCastException is thrown here.
        return new GeneralActivityBinding((DrawerLayout) root, root.findViewById(R.id.navigationView));
    }
}
