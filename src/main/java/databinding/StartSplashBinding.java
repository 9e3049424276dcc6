/*
 * Abstract data binding for the start splash layout, holding its three views and two Boolean
 * variables. inflate asks DataBindingUtil for the layout's binding, and the concrete subclass
 * implements setLoading and setReady to store a value and redraw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norrero.app.online.trading.R;

/**
 * Binding of startsplash_fragment: the welcome text, Continue, and the loading / ready variables.
 */
public abstract class StartSplashBinding extends ViewDataBinding {
    public final TextView welcomeText;
    public final Button continueButton;
    public final ProgressBar progressBar;
    /**
     * Boxed, so null means not set yet; the subclass's Boolean.TRUE.equals check treats null the
     * same as false.
     */
    protected Boolean loading;
    protected Boolean ready;

    protected StartSplashBinding(Object component, View root, TextView welcomeText, Button continueButton,
            ProgressBar progressBar) {
        // Zero, because the layout has no observable fields to track.
        super(component, root, 0);
        this.welcomeText = welcomeText;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setReady(Boolean ready);

    public static StartSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.startsplash_fragment, root, attachToRoot);
    }
}
