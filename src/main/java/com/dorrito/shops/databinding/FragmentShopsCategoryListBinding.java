/*
 * Binds fragment_shops_category_list to typed final fields: a Spinner, an expandable list, a
 * progress bar, a swipe-refresh layout and an included divider. inflate builds the tree and
 * delegates to bind. bind looks the views up in a fixed order and either returns a full binding or
 * throws at the first one that is absent.
 */
package com.dorrito.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.DividerBinding;
import com.dorrito.shops.R;

public final class FragmentShopsCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner catTypeSpinner;

  /**
   * Wraps the included divider layout in DividerBinding rather than exposing its root view
   * directly.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentShopsCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner catTypeSpinner, @NonNull DividerBinding divider,
      @NonNull ExpandableListView expandableListView, @NonNull ProgressBar loading,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.catTypeSpinner = catTypeSpinner;
    this.divider = divider;
    this.expandableListView = expandableListView;
    this.loading = loading;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. Attaching happens through addView, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shops_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking. For example, a missing swiperefresh leaves id equal to R.id.swiperefresh.
    missingId: {
      id = R.id.cat_type_spinner;
      Spinner catTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (catTypeSpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is found as a plain View and then wrapped by DividerBinding.bind.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentShopsCategoryListBinding((RelativeLayout) rootView, catTypeSpinner,
          binding_divider, expandableListView, loading, swiperefresh);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
