/*
 * Creates a NewsEventsViewModel for Toothpick by resolving nine dependencies from the requesting
 * scope: the Application, a TileMapper, the add and delete wish use cases, a LoginUseCase, the
 * combined news-and-events use case, its mapper, FirebaseAnalytics and a wishlist error mapper
 * provider. No annotation flag is set, so each call builds a new view model.
 */
package com.dorrito.newsevents;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.tiles.TileMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsEventsViewModel__Factory implements Factory<com.dorrito.newsevents.NewsEventsViewModel> {
  @Override
  public NewsEventsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    TileMapper tileMapper = targetScope.getInstance(TileMapper.class);
    AddWishUseCase addWishUseCase = targetScope.getInstance(AddWishUseCase.class);
    DeleteWishUseCase deleteWishUseCase = targetScope.getInstance(DeleteWishUseCase.class);
    LoginUseCase loginUseCase = targetScope.getInstance(LoginUseCase.class);
    // Resolving this use case runs GetNewsAndEventsUseCase__Factory in the same scope, which
    // resolves its four repositories and use cases in turn, so this one lookup builds a whole
    // chain of objects.
    GetNewsAndEventsUseCase getNewsAndEventsUseCase = targetScope.getInstance(GetNewsAndEventsUseCase.class);
    NewsEventsMapper newsEventsMapper = targetScope.getInstance(NewsEventsMapper.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    WishlistErrorMapperProvider wishlistErrorMapperProvider = targetScope.getInstance(WishlistErrorMapperProvider.class);
    // Arguments are positional and must follow the constructor's order; swapping two of the same
    // type would compile but wire them wrongly.
    return new NewsEventsViewModel(application, tileMapper, addWishUseCase, deleteWishUseCase, loginUseCase, getNewsAndEventsUseCase, newsEventsMapper, firebaseAnalytics, wishlistErrorMapperProvider);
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
