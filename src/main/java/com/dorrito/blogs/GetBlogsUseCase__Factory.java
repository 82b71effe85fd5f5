/*
 * Builds a new GetBlogsUseCase around the BlogsRepository resolved from the requesting scope;
 * every flag is false, so no instance is cached and each request gets a fresh use case.
 */
package com.dorrito.blogs;

import toothpick.Factory;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class GetBlogsUseCase__Factory implements Factory<com.dorrito.blogs.GetBlogsUseCase> {
  public com.dorrito.blogs.GetBlogsUseCase createInstance(Scope scope) {
    com.dorrito.blogs.GetBlogsUseCase getBlogsUseCase = null;
    scope = getTargetScope(scope);
    getBlogsUseCase = new com.dorrito.blogs.GetBlogsUseCase(scope.getInstance(com.dorrito.blogs.BlogsRepository.class));
    return getBlogsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Stays in the caller's scope; the repository's own factory still moves its creation to the
    // root scope, so fresh use cases share one repository.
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
