/*
 * Runnable that links the fragment's bottom menu to the NavController of the nav host the fragment
 * contains.
 */
package tasks;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import norrero.app.online.trading.general.GeneralFragment;

/**
 * Task 1 joins GeneralFragment's bottom menu to the nav host it holds, once its view is laid out.
 */
public final class IndexedRunnable implements Runnable {
    public final int taskId;
    public final GeneralFragment fragment;

    public IndexedRunnable(int taskId, GeneralFragment fragment) {
        this.taskId = taskId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A null binding leaves no views to join, so the method returns without doing anything.
        if (fragment.binding == null) {
            return;
        }
        Fragment host = fragment.getChildFragmentManager().findFragmentById(fragment.binding.navHostContainer.getId());
        // After this call, tapping a menu item navigates to the destination with the same id, and
        // the menu highlights the current destination.
        NavigationUI.setupWithNavController(fragment.binding.bottommenu, ((NavHostFragment) host).getNavController());
    }
}
