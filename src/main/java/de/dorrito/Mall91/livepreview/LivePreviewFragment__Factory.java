/*
 * Creates LivePreviewFragment objects for Toothpick. It resolves the target scope and calls the
 * no-argument constructor. It then runs LivePreviewFragment__MemberInjector on the new fragment,
 * so its three injected fields come from that same scope.
 */
package de.dorrito.Mall91.livepreview;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LivePreviewFragment__Factory implements Factory<LivePreviewFragment> {
  /**
   * No code sets any of the five flags, so all of them stay false and each getter below reports
   * false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;
  private MemberInjector<LivePreviewFragment> memberInjector = new LivePreviewFragment__MemberInjector();

  @Override public LivePreviewFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LivePreviewFragment livePreviewFragment = new LivePreviewFragment();
    // Injection runs after construction. If the scope cannot supply one of the injected types, the
    // exception leaves this method and no fragment is returned.
    memberInjector.inject(livePreviewFragment, targetScope);
    return livePreviewFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Keeps lookups in the caller's scope instead of moving to the root.
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return hasReleasableAnnotation;
  }

  @Override public boolean hasSingletonAnnotation() {
    return hasSingletonAnnotation;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return hasProvidesSingletonAnnotation;
  }

  @Override public boolean hasScopeAnnotation() {
    return hasScopeAnnotation;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return hasProvidesReleasableAnnotation;
  }
}
