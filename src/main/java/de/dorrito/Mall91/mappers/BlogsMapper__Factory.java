/*
 * Supplies BlogsMapper instances for Toothpick by calling the class's no-argument constructor.
 * createInstance never reads the scope it receives, because there is nothing to resolve and no
 * member injector runs.
 */
package de.dorrito.Mall91.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class BlogsMapper__Factory implements Factory<BlogsMapper> {
  /**
   * All five flags keep their default of false, since nothing assigns them.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public BlogsMapper createInstance(Scope scope) {
    // Builds a new mapper on every call; the factory holds no reference to earlier ones.
    BlogsMapper blogsMapper = new BlogsMapper();
    return blogsMapper;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // createInstance does not call this method, but it still returns the given scope to anything
    // that asks through the Factory interface.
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
