package app.di;

public final class AppConfigurer implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
  /**
   * The application does not wait for the ads SDK, so the result is ignored.
   */
  @Override
  public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
  }
}
