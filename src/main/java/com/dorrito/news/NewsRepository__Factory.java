package com.dorrito.news;

import com.dorrito.core.error.EceExceptionConverter;
import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the NewsRepository from a CacheManager, a provider for the string qualified as the
 * current language, a NewsService and an EceExceptionConverter. Because getTargetScope returns the
 * root scope and the scope and singleton flags are true, Toothpick builds one repository in the
 * root scope and hands that same object to every child scope.
 */
public final class NewsRepository__Factory implements Factory<com.dorrito.news.NewsRepository> {
  @Override
  public NewsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CacheManager cacheManager = targetScope.getInstance(CacheManager.class);
    // A Provider is passed instead of a resolved String, so the repository reads the language
    // through get() when it needs it rather than holding one value fixed at construction.
    Provider<String> currentLanguageProvider = targetScope.getProvider(String.class, "com.veldazo.annotations.CurrentLanguage");
    NewsService service = targetScope.getInstance(NewsService.class);
    EceExceptionConverter exceptionConverter = targetScope.getInstance(EceExceptionConverter.class);
    return new NewsRepository(cacheManager, currentLanguageProvider, service, exceptionConverter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the four dependencies must be bound in the root scope;
    // bindings made only in a child scope are not seen here.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
