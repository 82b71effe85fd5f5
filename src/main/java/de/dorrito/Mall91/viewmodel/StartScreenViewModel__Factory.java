/*
 * Assembles StartScreenViewModel for Toothpick by resolving sixteen dependencies from the target
 * scope and passing them all to its constructor. Two of them can come from other factories in this
 * document when they are not bound otherwise. BlogsMapper can come from BlogsMapper__Factory.
 * StartScreenErrorMapper can come from StartScreenErrorMapper__Factory, which in turn asks the
 * same scope for a DefaultErrorMapper. The factory caches nothing and injects no fields, so each
 * call yields a new view model set up entirely through its constructor.
 */
package de.dorrito.Mall91.viewmodel;

import android.app.Application;

import com.dorrito.blogs.GetBlogsUseCase;
import com.dorrito.consent.LoadConsentUseCase;
import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.SettingsUtil;
import com.dorrito.headerfooter.GetHeaderFooterUseCase;
import com.dorrito.headerfooter.HeaderFooterMapper;
import com.dorrito.navigation.GetBottomNavUseCase;
import com.dorrito.navigation.NavigationMapper;
import com.dorrito.pagecontents.GetContentPagesUseCase;
import com.dorrito.tiles.GetTileByIdAndTypeUseCase;
import com.dorrito.tiles.TileMapper;
import com.dorrito.wishlist.data.GetWishlistUseCase;
import com.veldazo.rx.FutureStateRxBus;

import de.dorrito.Mall91.mappers.BlogsMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class StartScreenViewModel__Factory implements Factory<StartScreenViewModel> {
  /**
   * No code sets these five flags, so each one stays false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public StartScreenViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups happen one at a time in this order. The first one that throws ends the call, and by
    // then the earlier instances may already have been created.
    Application application = targetScope.getInstance(Application.class);
    SettingsUtil settingsUtil = targetScope.getInstance(SettingsUtil.class);
    AppTheme appTheme = targetScope.getInstance(AppTheme.class);
    GetHeaderFooterUseCase getHeaderFooterUseCase = targetScope.getInstance(GetHeaderFooterUseCase.class);
    HeaderFooterMapper headerFooterMapper = targetScope.getInstance(HeaderFooterMapper.class);
    GetContentPagesUseCase getContentPagesUseCase = targetScope.getInstance(GetContentPagesUseCase.class);
    GetBlogsUseCase getBlogsUseCase = targetScope.getInstance(GetBlogsUseCase.class);
    // BlogsMapper__Factory never reads its scope, so building a BlogsMapper that way needs nothing
    // else from this scope.
    BlogsMapper blogsMapper = targetScope.getInstance(BlogsMapper.class);
    GetBottomNavUseCase getBottomNavUseCase = targetScope.getInstance(GetBottomNavUseCase.class);
    NavigationMapper navigationMapper = targetScope.getInstance(NavigationMapper.class);
    GetTileByIdAndTypeUseCase getTileByIdAndTypeUseCase = targetScope.getInstance(GetTileByIdAndTypeUseCase.class);
    TileMapper tileMapper = targetScope.getInstance(TileMapper.class);
    FutureStateRxBus futureStateRxBus = targetScope.getInstance(FutureStateRxBus.class);
    GetWishlistUseCase getWishlistUseCase = targetScope.getInstance(GetWishlistUseCase.class);
    // Resolving this mapper can trigger a nested DefaultErrorMapper lookup in the same scope,
    // through StartScreenErrorMapper__Factory.
    StartScreenErrorMapper startScreenErrorMapper = targetScope.getInstance(StartScreenErrorMapper.class);
    LoadConsentUseCase loadConsentUseCase = targetScope.getInstance(LoadConsentUseCase.class);
    // Passes all sixteen arguments in the constructor's order. A new constructor parameter needs a
    // matching lookup above and the argument placed in the same position here.
    StartScreenViewModel startScreenViewModel = new StartScreenViewModel(application, settingsUtil, appTheme, getHeaderFooterUseCase, headerFooterMapper, getContentPagesUseCase, getBlogsUseCase, blogsMapper, getBottomNavUseCase, navigationMapper, getTileByIdAndTypeUseCase, tileMapper, futureStateRxBus, getWishlistUseCase, startScreenErrorMapper, loadConsentUseCase);
    return startScreenViewModel;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Returns the caller's scope, so these lookups start there rather than at the root as in
    // OkHttpInitializerProvider__Factory.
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
