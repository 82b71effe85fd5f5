/*
 * Builds a new CenterInfoViewModel from the Application, a CenterInfoMapper, the header/footer use
 * case and the header/footer mapper, each resolved from the requesting scope. If the mapper comes
 * from CenterInfoMapper__Factory, which keeps no instance, each view model gets its own mapper.
 */
package com.dorrito.center_info;

import toothpick.Factory;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class CenterInfoViewModel__Factory implements Factory<com.dorrito.center_info.CenterInfoViewModel> {
  public com.dorrito.center_info.CenterInfoViewModel createInstance(Scope scope) {
    com.dorrito.center_info.CenterInfoViewModel centerInfoViewModel = null;
    scope = getTargetScope(scope);
    centerInfoViewModel = new com.dorrito.center_info.CenterInfoViewModel(scope.getInstance(android.app.Application.class),
        scope.getInstance(com.dorrito.center_info.CenterInfoMapper.class), scope.getInstance(com.dorrito.headerfooter.GetHeaderFooterUseCase.class),
        scope.getInstance(com.dorrito.headerfooter.HeaderFooterMapper.class));
    return centerInfoViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    // With no singleton or scope flag, Toothpick builds a new view model on every request.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
