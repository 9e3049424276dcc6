/*
 * Observes a Boolean on the splash screen and acts only when it is false: if the activity has
 * already handled consent it navigates with the start_auto route, otherwise it marks the splash
 * binding ready.
 */
package app.di;

import androidx.lifecycle.Observer;

import databinding.StartSplashBinding;

import norrero.app.online.trading.StartSplashFragment;
import norrero.app.online.trading.general.GeneralActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AutoStartFalseObserver implements Observer {
  public final GeneralActivity activity;

  public final StartSplashFragment fragment;

  public AutoStartFalseObserver(StartSplashFragment fragment, GeneralActivity activity) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object changed) {
    GeneralActivity activity = this.activity;
    StartSplashFragment fragment = this.fragment;
    Boolean value = (Boolean) changed;
    // areEqual compares without unboxing, so a null value is ignored in the same way as true.
    if (Intrinsics.areEqual(value, Boolean.FALSE)) {
      if (activity.getConsentHandled()) {
        fragment.navigateTo("start_auto");
      } else {
        StartSplashBinding binding = fragment.binding;
        binding.setReady(Boolean.TRUE);
      }
    }
  }
}
