/*
 * Fills a DarkSiteFragment's firebaseAnalytics field with whatever FirebaseAnalytics instance the
 * given Toothpick scope supplies.
 */
package de.dorrito.Mall91.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DarkSiteFragment__MemberInjector implements MemberInjector<DarkSiteFragment> {
  @Override public void inject(DarkSiteFragment target, Scope scope) {
    target.firebaseAnalytics=scope.getInstance(FirebaseAnalytics.class);
  }
}
