/*
 * Assembles an OrdersViewModel from four dependencies resolved in the requesting scope.
 * OrdersUiMapper and FileDownloader are built by their own factories in this package without
 * caching, so one request here can construct a chain of new objects.
 */
package com.dorrito.profile.orders;

import android.app.Application;

import com.dorrito.orders.GetOrdersUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersViewModel__Factory implements Factory<OrdersViewModel> {
  @Override
  public OrdersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    GetOrdersUseCase getOrdersUseCase = targetScope.getInstance(GetOrdersUseCase.class);
    OrdersUiMapper ordersUiMapper = targetScope.getInstance(OrdersUiMapper.class);
    FileDownloader fileDownloader = targetScope.getInstance(FileDownloader.class);
    // Arguments are passed in the constructor's declared order: Application, use case, mapper,
    // downloader. The four lookups above must stay aligned with that order.
    return new OrdersViewModel(application, getOrdersUseCase, ordersUiMapper, fileDownloader);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
