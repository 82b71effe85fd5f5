/*
 * Makes a CoordinatorLayout act as a nested-scrolling child as well as a parent. Scroll and fling
 * events sent up by its children are first handled by its own behaviors and then forwarded to an
 * ancestor parent. Each overridden parent callback calls super and then the matching start, stop
 * or dispatch method, and those delegate to a NestedScrollingChildHelper. The helper holds the
 * shared state: whether nested scrolling is enabled and which ancestor accepted the current
 * scroll.
 */
package com.veldazo.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * CoordinatorLayout with NestedScrollingChild implementation.
 * <p>
 * This is useful when an ancestor NestedScrollingParent traverses down
 * the view hierarchy and checks parent and their childs for NestedSCrollingChild
 * which this wrapper easily works with.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    /**
     * Created in every constructor before setNestedScrollingEnabled, which reads it; every
     * child-side method below depends on it.
     */
    private NestedScrollingChildHelper mChildHelper;

    public NestedCoordinatorLayout(Context context) {
        super(context);
        mChildHelper = new NestedScrollingChildHelper(this);
        // Enabled by default so the layout forwards to ancestors without extra setup; the setter
        // is final, so no subclass override runs here before the subclass is initialised.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes,
                                       int type) {
        // Both results are computed before they are combined, so the behaviors and the ancestor
        // are each asked even when one of them has already accepted.
        boolean superValue = super.onStartNestedScroll(child, target, nestedScrollAxes,
                type);

        boolean value = startNestedScroll(nestedScrollAxes);
        return value || superValue;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        stopNestedScroll();
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Row 0 collects what this layout's behaviors consume and row 1 what the ancestor
        // consumes, and their sums are reported. For dy 30, with behaviors taking 10 and the
        // ancestor 20, consumed[1] becomes 30. The freshly zeroed row 1 keeps the sum correct when
        // no ancestor writes anything.
        int offset[][] = new int[2][2];

        super.onNestedPreScroll(target, dx, dy, offset[0], type);
        dispatchNestedPreScroll(dx, dy, offset[1], null);

        consumed[0] = offset[0][0] + offset[1][0];
        consumed[1] = offset[0][1] + offset[1][1];
    }

    @Override
    public void onNestedScroll(final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed, final int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes the deltas upward unchanged after the behaviors have reacted; the null offset
        // array means no window offset is reported back.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onNestedPreFling(final View target, final float velocityX, final float velocityY) {
        boolean superValue = super.onNestedPreFling(target, velocityX, velocityY);
        // superValue is computed first, so the behaviors always see the fling; the result is true
        // if either side consumed it.
        return dispatchNestedPreFling(velocityX, velocityY) || superValue;
    }

    @Override
    public boolean onNestedFling(final View target, final float velocityX, final float velocityY,
                                 final boolean consumed) {
        boolean superValue = super.onNestedFling(target, velocityX, velocityY, consumed);
        return dispatchNestedFling(velocityX, velocityY, consumed) || superValue;
    }

    // NestedScrollingChild

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public final void setNestedScrollingEnabled(boolean enabled) {
        this.mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.mChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed,
                                        final int dxUnconsumed, final int dyUnconsumed, final int[] offsetInWindow) {
        return this.mChildHelper.dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed,
                                           final int[] offsetInWindow) {
        return this.mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX, final float velocityY,
                                       final boolean consumed) {
        return this.mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return this.mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
