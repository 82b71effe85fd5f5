/*
 * Populates a MessageSingleButtonDialogFragment's mmTextUtils and textViewUtils fields from the
 * given scope. The factory in the same package calls it right after construction.
 */
package com.veldazo.presentation.alerts;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessageSingleButtonDialogFragment__MemberInjector
    implements MemberInjector<MessageSingleButtonDialogFragment> {
  @Override public void inject(MessageSingleButtonDialogFragment target, Scope scope) {
    target.mmTextUtils = (com.veldazo.presentation.common.PntTextUtils) scope.getInstance(com.veldazo.presentation.common.PntTextUtils.class);
    target.textViewUtils = (com.veldazo.presentation.common.TextViewUtils) scope.getInstance(com.veldazo.presentation.common.TextViewUtils.class);
  }
}
