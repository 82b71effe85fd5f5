/*
 * Fills an EventDetailFragment's injected fields from a Toothpick scope. It first runs the
 * injector for BaseFragmentWithActionBar so the inherited fields are set, then assigns
 * calendarUtil and eceFonts.
 */
package com.dorrito.tiles.detail;

import com.dorrito.core.BaseFragmentWithActionBar;
import com.dorrito.core.BaseFragmentWithActionBar__MemberInjector;
import com.dorrito.core.util.CalendarUtil;
import com.dorrito.core.util.EceFonts;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EventDetailFragment__MemberInjector implements MemberInjector<EventDetailFragment> {
  private MemberInjector<BaseFragmentWithActionBar> superMemberInjector = new BaseFragmentWithActionBar__MemberInjector();

  @Override
  public void inject(EventDetailFragment target, Scope scope) {
    // Runs before the subclass assignments. The two fields below are written directly, so they
    // must stay visible to this package.
    this.superMemberInjector.inject(target, scope);
    target.calendarUtil = scope.getInstance(CalendarUtil.class);
    target.eceFonts = scope.getInstance(EceFonts.class);
  }
}
