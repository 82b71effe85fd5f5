/*
 * Creates a MessageSingleButtonDialogFragment through its no-argument constructor, then fills its
 * injected fields with MessageSingleButtonDialogFragment__MemberInjector using the same scope.
 * Like the other factories, it reports no scope, singleton or releasable annotation.
 */
package com.veldazo.presentation.alerts;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessageSingleButtonDialogFragment__Factory
    implements Factory<MessageSingleButtonDialogFragment> {
  /**
   * A single injector instance is kept and reused for every fragment this factory creates.
   */
  private MemberInjector<MessageSingleButtonDialogFragment> memberInjector =
      new MessageSingleButtonDialogFragment__MemberInjector();

  @Override public MessageSingleButtonDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MessageSingleButtonDialogFragment target = new MessageSingleButtonDialogFragment();
    // Injection runs before the fragment is returned, so callers receive it with its text helpers
    // already set.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
