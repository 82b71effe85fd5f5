/*
 * Fills four fields of a PntActivity from a Toothpick scope: the plugin presenter,
 * ApplicationCommon, a UIUtilsDelegate and a SubscriptionDelegate. The fields are assigned
 * directly, so they must be visible to this package, and they stay unset until inject has run.
 */
package com.veldazo.presentation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PntActivity__MemberInjector
    implements MemberInjector<PntActivity> {
  @Override public void inject(PntActivity target, Scope scope) {
    target.pluginContainer = (com.veldazo.presentation.plugins.ActivityPluginPresenter) scope.getInstance(com.veldazo.presentation.plugins.ActivityPluginPresenter.class);
    target.applicationCommon = (com.veldazo.presentation.update.ApplicationCommon) scope.getInstance(com.veldazo.presentation.update.ApplicationCommon.class);
    target.uiUtils = (com.veldazo.presentation.delegates.UIUtilsDelegate) scope.getInstance(com.veldazo.presentation.delegates.UIUtilsDelegate.class);
    target.subscriptionDelegate = (com.veldazo.presentation.delegates.SubscriptionDelegate) scope.getInstance(com.veldazo.presentation.delegates.SubscriptionDelegate.class);
  }
}
