/*
 * View binding for the options screen. inflate is the only way to build one, and the private
 * constructor looks up the toolbar and the app version text under the view it is given. Callers
 * read the public fields and getRoot, and nothing else is kept beyond them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import norrero.app.online.trading.R;

public final class OptionsBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final TextView appVersionTxt;

    private OptionsBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        appVersionTxt = root.findViewById(R.id.appVersionTxt);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OptionsBinding(inflater.inflate(R.layout.options_fragment, parent, attachToParent));
    }
}
