/*
 * Binds fragment_shops_list to typed fields: a FastScroller, a progress bar, a RecyclerView, an
 * AppCompatEditText and a SwipeRefreshLayout under a RelativeLayout root. inflate creates the
 * views and calls bind. bind checks all five in the order fastscroll, loading, recycler_list,
 * shop_search, swiperefresh, and either returns a complete binding or throws for the first one
 * missing.
 */
package com.dorrito.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.shops.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class FragmentShopsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only stores this view; it does not link it to recyclerList.
   */
  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatEditText shopSearch;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentShopsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScroller fastscroll, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatEditText shopSearch,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.fastscroll = fastscroll;
    this.loading = loading;
    this.recyclerList = recyclerList;
    this.shopSearch = shopSearch;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the layout root, not parent. A true
    // attachToParent then adds the root via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shops_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom, and the first break ends the search. If both loading and
    // shop_search were absent, id would name loading.
    missingId: {
      id = R.id.fastscroll;
      FastScroller fastscroll = ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.shop_search;
      AppCompatEditText shopSearch = ViewBindings.findChildViewById(rootView, id);
      if (shopSearch == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires a RelativeLayout root.
      return new FragmentShopsListBinding((RelativeLayout) rootView, fastscroll, loading,
          recyclerList, shopSearch, swiperefresh);
    }
    // Reports the absent view by its resource name inside a NullPointerException rather than a
    // resource or inflation exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
