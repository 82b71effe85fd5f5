/*
 * Gives typed access to the views of the fragment_tile layout: an included action bar, a
 * ProgressBar, a RecyclerView, a SwipeRefreshLayout and a TextView. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds each required child in a fixed order and then
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.dorrito.tiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.tiles.R;

public final class FragmentTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included action bar layout in its own binding, which bind builds from the view with
   * id custom_actionbar.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvTiles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtEmpty;

  private FragmentTileBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionbarBinding customActionbar, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvTiles, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.customActionbar = customActionbar;
    this.loading = loading;
    this.rvTiles = rvTiles;
    this.swipeRefresh = swipeRefresh;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied, because no
    // LayoutParams can be generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout root that bind expects; when attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, while success returns
    // inside, so the lines after the block only build the error. For example, a layout lacking
    // rvTiles stops after the action bar and loading checks pass, and the message names rvTiles.
    missingId: {
      id = R.id.custom_actionbar;
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      // CustomActionbarBinding.bind runs its own required-view checks, so an incomplete action bar
      // can throw from there before loading is looked up.
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvTiles;
      RecyclerView rvTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTiles == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after every child is found; any other root type
      // throws ClassCastException.
      return new FragmentTileBinding((RelativeLayout) rootView, binding_customActionbar, loading,
          rvTiles, swipeRefresh, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
