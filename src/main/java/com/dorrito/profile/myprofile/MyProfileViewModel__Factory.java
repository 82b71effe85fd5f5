/*
 * Toothpick factory for MyProfileViewModel: it resolves the Application, user lookup use case, UI
 * mapper and logout use case from the scope and passes them to the constructor in that order. All
 * flags are false, so each call creates a new view model.
 */
package com.dorrito.profile.myprofile;

import android.app.Application;

import com.dorrito.user.GetUserUseCase;
import com.dorrito.user.LogoutUserUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class MyProfileViewModel__Factory implements Factory<MyProfileViewModel> {

  public MyProfileViewModel createInstance(Scope scope) {
    // The target scope is the given scope, so every dependency must be bound there or in a scope
    // it can reach.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    GetUserUseCase getUserUseCase = targetScope.getInstance(GetUserUseCase.class);
    MyProfileUiMapper uiMapper = targetScope.getInstance(MyProfileUiMapper.class);
    LogoutUserUseCase logoutUserUseCase = targetScope.getInstance(LogoutUserUseCase.class);
    MyProfileViewModel myProfileViewModel = new MyProfileViewModel(application, getUserUseCase, uiMapper, logoutUserUseCase);
    return myProfileViewModel;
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
