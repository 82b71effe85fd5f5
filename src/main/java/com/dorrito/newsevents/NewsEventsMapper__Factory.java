package com.dorrito.newsevents;

import com.dorrito.tiles.TileMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a NewsEventsMapper for Toothpick, resolving its TileMapper from the requesting scope.
 * Every annotation flag is false, so no instance is cached and each call returns a new mapper
 * built around whatever TileMapper that scope provides.
 */
public final class NewsEventsMapper__Factory implements Factory<com.dorrito.newsevents.NewsEventsMapper> {
  @Override
  public NewsEventsMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The mapper's only dependency; a scope that has no TileMapper binding makes this lookup, and
    // so this whole creation, fail.
    TileMapper tileMapper = targetScope.getInstance(TileMapper.class);
    return new NewsEventsMapper(tileMapper);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
