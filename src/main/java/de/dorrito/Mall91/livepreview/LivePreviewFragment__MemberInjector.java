/*
 * Sets settingsUtil, errorDisplayer and firebaseAnalytics on a LivePreviewFragment, with one
 * getInstance lookup each in that order.
 */
package de.dorrito.Mall91.livepreview;

import com.dorrito.core.util.SettingsUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.dorrito.Mall91.error.EceErrorDisplayerImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LivePreviewFragment__MemberInjector implements MemberInjector<LivePreviewFragment> {
  @Override public void inject(LivePreviewFragment target, Scope scope) {
    target.settingsUtil=scope.getInstance(SettingsUtil.class);
    // Looks up the concrete class EceErrorDisplayerImpl, so the scope must be able to resolve that
    // exact class.
    target.errorDisplayer=scope.getInstance(EceErrorDisplayerImpl.class);
    target.firebaseAnalytics=scope.getInstance(FirebaseAnalytics.class);
  }
}
