/*
 * Builds a LogoutUserUseCase for Toothpick from five collaborators resolved in the requesting
 * scope: the user repository, the Azure wrapper, global and session preferences, and the
 * FutureStateRxBus. A new use case is made on each call, because the target scope is the one
 * passed in and every annotation flag is false.
 */
package com.dorrito.user;

import com.dorrito.azure.AzureWrapper;
import com.veldazo.commons.GlobalPreferences;
import com.veldazo.commons.SessionPreferences;
import com.veldazo.rx.FutureStateRxBus;

import toothpick.Factory;
import toothpick.Scope;

public final class LogoutUserUseCase__Factory implements Factory<LogoutUserUseCase> {
  @Override
  public LogoutUserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository comes from the root-scope singleton set up by UserRepository__Factory, so
    // logout works on the same instance that GetUserUseCase receives.
    UserRepository userRepository = (UserRepository) targetScope.getInstance(UserRepository.class);
    AzureWrapper azureWrapper = (com.dorrito.azure.AzureWrapper) targetScope.getInstance(com.dorrito.azure.AzureWrapper.class);
    // The two preference objects are different types, so each is looked up through its own
    // binding.
    GlobalPreferences globalPrefs = (com.veldazo.commons.GlobalPreferences) targetScope.getInstance(com.veldazo.commons.GlobalPreferences.class);
    SessionPreferences sessionPrefs = (com.veldazo.commons.SessionPreferences) targetScope.getInstance(com.veldazo.commons.SessionPreferences.class);
    FutureStateRxBus futureStateRxBus = (com.veldazo.rx.FutureStateRxBus) targetScope.getInstance(com.veldazo.rx.FutureStateRxBus.class);
    return new LogoutUserUseCase(userRepository, azureWrapper, globalPrefs, sessionPrefs, futureStateRxBus);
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
