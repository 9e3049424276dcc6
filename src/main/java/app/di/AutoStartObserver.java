/*
 * Observes a Boolean on the splash screen; on true it marks the splash binding ready and then
 * navigates with start_auto only if the activity has handled consent, while false changes nothing.
 */
package app.di;

import androidx.lifecycle.Observer;

import databinding.StartSplashBinding;

import norrero.app.online.trading.StartSplashFragment;
import norrero.app.online.trading.general.GeneralActivity;

public final class AutoStartObserver implements Observer {
  public final StartSplashFragment fragment;

  public final GeneralActivity activity;

  public AutoStartObserver(StartSplashFragment fragment, GeneralActivity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object changed) {
    StartSplashFragment fragment = this.fragment;
    GeneralActivity activity = this.activity;
    Boolean value = (Boolean) changed;
    if (value) {
      StartSplashBinding binding = fragment.binding;
      // Ready is set before the consent check, so the splash shows as ready even when navigation
      // waits.
      binding.setReady(Boolean.TRUE);
      if (activity.getConsentHandled()) {
        fragment.navigateTo("start_auto");
      }
    }
  }
}
