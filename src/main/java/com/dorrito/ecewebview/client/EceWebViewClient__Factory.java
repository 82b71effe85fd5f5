/*
 * Builds EceWebViewClient from six dependencies resolved in the requesting scope and passes them
 * to the constructor in the order shown. Nothing is cached, so each request, such as one from
 * EceWebViewManagementSystem's factory, yields a new client.
 */
package com.dorrito.ecewebview.client;

import toothpick.Factory;
import toothpick.Scope;

public final class EceWebViewClient__Factory implements Factory<EceWebViewClient> {
  @Override
  @SuppressWarnings("unchecked")
  public EceWebViewClient createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so all six bindings must be reachable from the
    // scope that asks.
    Scope targetScope = getTargetScope(scope);
    com.veldazo.deviceanalyzer.DeviceInfo param1 = (com.veldazo.deviceanalyzer.DeviceInfo) targetScope.getInstance(com.veldazo.deviceanalyzer.DeviceInfo.class);
    android.app.Application param2 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    // The factories for PntCookieManager and EceWebViewErrorHandler do not cache either, so each
    // client also gets its own cookie manager and error handler.
    com.dorrito.ecewebview.management.PntCookieManager param3 = (com.dorrito.ecewebview.management.PntCookieManager) targetScope.getInstance(com.dorrito.ecewebview.management.PntCookieManager.class);
    EceWebViewErrorHandler param4 = (EceWebViewErrorHandler) targetScope.getInstance(EceWebViewErrorHandler.class);
    okhttp3.OkHttpClient param5 = (okhttp3.OkHttpClient) targetScope.getInstance(okhttp3.OkHttpClient.class);
    com.dorrito.consent.ExportConsentUseCase param6 = (com.dorrito.consent.ExportConsentUseCase) targetScope.getInstance(com.dorrito.consent.ExportConsentUseCase.class);
    EceWebViewClient eceWebViewClient = new EceWebViewClient(param1, param2, param3, param4, param5, param6);
    return eceWebViewClient;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
