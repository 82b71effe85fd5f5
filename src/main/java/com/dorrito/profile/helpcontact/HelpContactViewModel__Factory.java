/*
 * Toothpick factory for HelpContactViewModel: it resolves the Application, the UI mapper and the
 * app-content use case from the scope and passes them to the constructor in that order. All flags
 * are false, so each call builds a new view model.
 */
package com.dorrito.profile.helpcontact;

import android.app.Application;

import com.dorrito.content.GetAppContentUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HelpContactViewModel__Factory implements Factory<HelpContactViewModel> {

  public HelpContactViewModel createInstance(Scope scope) {
    // Returns the given scope itself, so all three dependencies come from the caller's scope; a
    // missing binding there fails before the view model is constructed.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    HelpContactUiMapper uiMapper = targetScope.getInstance(HelpContactUiMapper.class);
    GetAppContentUseCase getAppContentUseCase = targetScope.getInstance(GetAppContentUseCase.class);
    HelpContactViewModel helpContactViewModel = new HelpContactViewModel(application, uiMapper, getAppContentUseCase);
    return helpContactViewModel;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
