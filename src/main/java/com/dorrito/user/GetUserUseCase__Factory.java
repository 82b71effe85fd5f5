/*
 * Builds a GetUserUseCase for Toothpick from a UserRepository and a FutureStateRxBus resolved in
 * the requesting scope, creating a new use case on every call.
 */
package com.dorrito.user;

import com.veldazo.rx.FutureStateRxBus;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserUseCase__Factory implements Factory<GetUserUseCase> {
  @Override
  public GetUserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // UserRepository's own factory targets the root scope and is marked singleton, so this lookup
    // returns the shared repository even when it is made from a child scope.
    UserRepository userRepository = (UserRepository) targetScope.getInstance(UserRepository.class);
    FutureStateRxBus futureStateRxBus = (com.veldazo.rx.FutureStateRxBus) targetScope.getInstance(com.veldazo.rx.FutureStateRxBus.class);
    return new GetUserUseCase(userRepository, futureStateRxBus);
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
  public boolean hasScopeAnnotation() {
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
}
