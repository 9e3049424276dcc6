/*
 * Observes a Boolean on the splash screen; on true it navigates with start_auto when the activity
 * has handled consent and otherwise only marks the splash binding ready, while false does nothing.
 */
package app.di;

import androidx.lifecycle.Observer;

import databinding.StartSplashBinding;

import norrero.app.online.trading.StartSplashFragment;
import norrero.app.online.trading.general.GeneralActivity;

public final class AutoStartTrueObserver implements Observer {
  public final GeneralActivity activity;

  public final StartSplashFragment fragment;

  public AutoStartTrueObserver(StartSplashFragment fragment, GeneralActivity activity) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object changed) {
    GeneralActivity activity = this.activity;
    StartSplashFragment fragment = this.fragment;
    Boolean value = (Boolean) changed;
    if (value) {
      if (activity.getConsentHandled()) {
        fragment.navigateTo("start_auto");
      } else {
        // Unlike AutoStartObserver, ready is set here only on the path that does not navigate.
        StartSplashBinding binding = fragment.binding;
        binding.setReady(Boolean.TRUE);
      }
    }
  }
}
