package app.di;

import norrero.app.online.trading.Application;

public final class AppConfigurer implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
  /**
   * Makes no call on the builder; only reads Application.DEFAULT_VALUE.
   */
  @Override
  public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus builder) {
    int value = Application.DEFAULT_VALUE;
  }
}
