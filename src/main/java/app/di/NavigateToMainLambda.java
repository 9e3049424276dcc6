/*
 * A zero-argument Kotlin function that, when invoked, moves the splash fragment to the main screen
 * through its NavController and returns Unit.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import norrero.app.online.trading.R;
import norrero.app.online.trading.StartSplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainLambda extends Lambda implements Function0 {
  public NavigateToMainLambda(StartSplashFragment fragment) {
    // Arity 0 matches Function0.
    super(0);
    this.fragment = fragment;
  }

  public final StartSplashFragment fragment;

  @Override
  public final Object invoke() {
    StartSplashFragment fragment = this.fragment;
    NavController navController = NavHostFragment.Companion.findNavController(fragment);
    Bundle bundle = new Bundle();
    NavDestination destination = navController.getCurrentDestination();
    // Navigate only when the current destination offers the action
    if (destination != null && destination.getAction(R.id.toMain) != null) {
      navController.navigate(R.id.toMain, bundle, null);
    }
    return Unit.INSTANCE;
  }
}
