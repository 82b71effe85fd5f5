/*
 * Assembles SplashScreenViewModel for Toothpick. createInstance resolves nine dependencies from
 * the target scope, passes them all to the constructor in one call and returns the result. The
 * dependencies are the Application, the settings and theme helpers, the header/footer,
 * content-page, app-content and navigation-item use cases, a header/footer mapper and an
 * AppContentSettingsManager. The factory caches nothing and runs no member injector, so all of the
 * view model's injected state arrives through its constructor.
 */
package de.dorrito.Mall91.viewmodel;

import android.app.Application;

import com.dorrito.content.GetAppContentUseCase;
import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.SettingsUtil;
import com.dorrito.headerfooter.GetHeaderFooterUseCase;
import com.dorrito.headerfooter.HeaderFooterMapper;
import com.dorrito.navigation.GetNavigationItemsUseCase;
import com.dorrito.pagecontents.GetContentPagesUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashScreenViewModel__Factory implements Factory<SplashScreenViewModel> {
  /**
   * All five flags keep their default of false, because nothing sets them.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public SplashScreenViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run one at a time in this order and stop at the first one that throws. A missing
    // binding late in the list is therefore reported only after the earlier instances have already
    // been created.
    Application application = targetScope.getInstance(Application.class);
    SettingsUtil settingsUtil = targetScope.getInstance(SettingsUtil.class);
    AppTheme appTheme = targetScope.getInstance(AppTheme.class);
    GetHeaderFooterUseCase getHeaderFooterUseCase = targetScope.getInstance(GetHeaderFooterUseCase.class);
    HeaderFooterMapper headerFooterMapper = targetScope.getInstance(HeaderFooterMapper.class);
    GetContentPagesUseCase getContentPagesUseCase = targetScope.getInstance(GetContentPagesUseCase.class);
    GetAppContentUseCase getAppContentUseCase = targetScope.getInstance(GetAppContentUseCase.class);
    GetNavigationItemsUseCase getNavigationItemsUseCase = targetScope.getInstance(GetNavigationItemsUseCase.class);
    // Resolving this manager can go through AppContentSettingsManager__Factory, which asks the
    // same scope for SettingsUtil and LanguageMapper. That is a separate lookup from the
    // SettingsUtil fetched above.
    AppContentSettingsManager appContentSettingsManager = targetScope.getInstance(AppContentSettingsManager.class);
    // The arguments follow the constructor's parameter order. Adding a constructor parameter needs
    // both a matching lookup above and the argument in the same position here.
    SplashScreenViewModel splashScreenViewModel = new SplashScreenViewModel(application, settingsUtil, appTheme, getHeaderFooterUseCase, headerFooterMapper, getContentPagesUseCase, getAppContentUseCase, getNavigationItemsUseCase, appContentSettingsManager);
    return splashScreenViewModel;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Returns the caller's scope, so none of the nine lookups start at the root.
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
