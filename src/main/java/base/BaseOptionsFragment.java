/*
 * setupToolbar needs the fragment attached to an AppCompatActivity: requireActivity throws when
 * the fragment is detached, and any other activity type fails the cast.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The screens' common base: each shows its own toolbar as the activity's action bar.
 */
public abstract class BaseOptionsFragment extends Fragment {
    public final void setupToolbar(MaterialToolbar toolbar) {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }
}
