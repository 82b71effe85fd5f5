/*
 * Assembles a TeasersViewModel from eight dependencies resolved in the caller's scope: the
 * Application, the tile mapper, the wishlist add and delete use cases, the login use case, the
 * teasers use case, Firebase Analytics and the wishlist error mapper provider. The scope is used
 * as given and no flag is set, so each call creates a new view model.
 */
package com.dorrito.teasers;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.tiles.TileMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class TeasersViewModel__Factory implements Factory<TeasersViewModel> {

  @Override
  public com.dorrito.teasers.TeasersViewModel createInstance(Scope scope) {

    scope = getTargetScope(scope);
    android.app.Application application = scope.getInstance(Application.class);
    com.dorrito.tiles.TileMapper tileMapper = scope.getInstance(TileMapper.class);
    com.dorrito.wishlist.data.AddWishUseCase addWishUseCase = scope.getInstance(AddWishUseCase.class);
    com.dorrito.wishlist.data.DeleteWishUseCase deleteWishUseCase = scope.getInstance(DeleteWishUseCase.class);
    com.dorrito.azure.LoginUseCase loginUseCase = scope.getInstance(LoginUseCase.class);
    // When no module binds it, GetTeasersUseCase comes from its own factory in this same scope,
    // which in turn pulls the root-scoped TeasersRepository singleton.
    com.dorrito.teasers.GetTeasersUseCase getTeasersUseCase = scope.getInstance(GetTeasersUseCase.class);
    com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics = scope.getInstance(FirebaseAnalytics.class);
    com.dorrito.core.error.WishlistErrorMapperProvider wishlistErrorMapperProvider = scope.getInstance(WishlistErrorMapperProvider.class);
    // The arguments must follow the TeasersViewModel constructor order. All eight have distinct
    // types, so a misordering fails to compile instead of silently swapping values.
    return new com.dorrito.teasers.TeasersViewModel(application, tileMapper, addWishUseCase, deleteWishUseCase, loginUseCase, getTeasersUseCase, firebaseAnalytics, wishlistErrorMapperProvider);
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
