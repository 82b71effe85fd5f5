/*
 * Toolbox member injector that fills MainActivity's error displayer, settings util and app theme
 * fields, in that order, with instances the given scope returns for each class.
 */
package de.dorrito.Mall91;

import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.SettingsUtil;

import de.dorrito.Mall91.error.EceErrorDisplayerImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__MemberInjector implements MemberInjector<MainActivity> {
  @Override public void inject(MainActivity target, Scope scope) {
    target.errorDisplayer=scope.getInstance(EceErrorDisplayerImpl.class);
    target.settingsUtil=scope.getInstance(SettingsUtil.class);
    target.appTheme=scope.getInstance(AppTheme.class);
  }
}
