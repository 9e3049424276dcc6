package app.di;

import norrero.app.online.trading.Application;

public final class AppConfigurer implements f6.b_2 {
  /**
   * Makes no call on the builder; only reads Application.DEFAULT_VALUE.
   */
  @Override
  public final void a(f6.a_2 builder) {
    int value = Application.DEFAULT_VALUE;
  }
}
