/*
 * Creates CenterInfoFragment in two steps: the no-argument constructor runs, then the member
 * injector fills the injected fields from the requesting scope before the fragment is returned. No
 * scope or singleton flag is set, so each call yields a new fragment.
 */
package com.dorrito.center_info;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class CenterInfoFragment__Factory implements Factory<com.dorrito.center_info.CenterInfoFragment> {

  /**
   * One injector is held per factory and reused for every fragment it creates.
   */
  private MemberInjector<com.dorrito.center_info.CenterInfoFragment> memberInjector = new com.dorrito.center_info.CenterInfoFragment__MemberInjector();

  public com.dorrito.center_info.CenterInfoFragment createInstance(Scope scope) {
    com.dorrito.center_info.CenterInfoFragment centerInfoFragment = null;
    scope = getTargetScope(scope);
    centerInfoFragment = new com.dorrito.center_info.CenterInfoFragment();
    // Fields are set only here, so they are still unset while the constructor runs.
    memberInjector.inject(centerInfoFragment, scope);
    return centerInfoFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
