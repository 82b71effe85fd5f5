/*
 * Toothpick member injector that sets SplashScreenActivity's firebaseAnalytics field to the
 * instance the given scope returns.
 */
package de.dorrito.Mall91;

import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashScreenActivity__MemberInjector implements MemberInjector<SplashScreenActivity> {
  @Override public void inject(SplashScreenActivity target, Scope scope) {
    target.firebaseAnalytics=scope.getInstance(FirebaseAnalytics.class);
  }
}
