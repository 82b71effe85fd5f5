/*
 * A Toothpick factory that creates the service with its no-argument constructor and then fills its
 * fields through MyFirebaseMessagingService__MemberInjector, using the scope it was asked from.
 * All annotation flags are false, so each request creates a new, separately injected instance.
 */
package de.dorrito.Mall91.fcm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MyFirebaseMessagingService__Factory implements Factory<MyFirebaseMessagingService> {
  /**
   * One injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<MyFirebaseMessagingService> memberInjector = new MyFirebaseMessagingService__MemberInjector();

  @Override
  public MyFirebaseMessagingService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MyFirebaseMessagingService myFirebaseMessagingService = new MyFirebaseMessagingService();
    // Injection happens only after construction, so the constructor itself still sees the injected
    // fields as null.
    memberInjector.inject(myFirebaseMessagingService, targetScope);
    return myFirebaseMessagingService;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
