/*
 * Builds the singleton BlogsRepository for Toothpick: createInstance first moves to the root
 * scope, then resolves the cache manager, blogs service and exception converter there and passes
 * them to the constructor. The current-language String is passed as a named Provider, so the
 * repository can read the value each time it uses it instead of one value fixed at construction.
 */
package com.dorrito.blogs;

import toothpick.Factory;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class BlogsRepository__Factory implements Factory<com.dorrito.blogs.BlogsRepository> {
  public com.dorrito.blogs.BlogsRepository createInstance(Scope scope) {
    com.dorrito.blogs.BlogsRepository blogsRepository = null;
    scope = getTargetScope(scope);
    blogsRepository = new com.dorrito.blogs.BlogsRepository(scope.getInstance(com.veldazo.data.cache.CacheManager.class),
        scope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage"), scope.getInstance(com.dorrito.blogs.BlogsService.class), scope.getInstance(com.dorrito.core.error.EceExceptionConverter.class));
    return blogsRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

}
