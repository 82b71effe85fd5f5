/*
 * Tells Toothpick how to build a GetHeaderFooterUseCase: createInstance pulls a
 * HeaderFooterRepository from the requesting scope and passes it to the constructor. Every flag
 * method returns false and the target scope is the caller's own, so each request yields a new use
 * case. The repository it receives follows that repository's own binding.
 */
package com.dorrito.headerfooter;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHeaderFooterUseCase__Factory implements Factory<com.dorrito.headerfooter.GetHeaderFooterUseCase> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.headerfooter.GetHeaderFooterUseCase createInstance(Scope scope) {
    // The target is the scope passed in, so the repository is looked up from that scope and its
    // parents.
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(com.dorrito.headerfooter.HeaderFooterRepository.class);
    com.dorrito.headerfooter.GetHeaderFooterUseCase component = new com.dorrito.headerfooter.GetHeaderFooterUseCase((com.dorrito.headerfooter.HeaderFooterRepository) param1);
    return component;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
