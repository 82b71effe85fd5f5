/*
 * Assigns the target's settingsUtil and registrationSender fields from the given scope. The fields
 * are set directly, so they must be visible to this package.
 */
package de.dorrito.Mall91.fcm;

import com.dorrito.core.util.SettingsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MyFirebaseMessagingService__MemberInjector implements MemberInjector<MyFirebaseMessagingService> {

  @Override
  public void inject(MyFirebaseMessagingService target, Scope scope) {
    target.settingsUtil = scope.getInstance(SettingsUtil.class);
    target.registrationSender = scope.getInstance(RegistrationSender.class);
  }

}
