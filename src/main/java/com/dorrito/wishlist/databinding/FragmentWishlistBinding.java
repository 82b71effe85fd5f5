/*
 * Binds the fragment_wishlist layout, a RelativeLayout root, to typed fields. These are its
 * no-wishes layout, progress bar, the RecyclerViews for actions and wishes, and the empty text.
 * inflate creates the views and hands the root to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all five are found.
 */
package com.dorrito.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.wishlist.R;

public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNoWishes;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final RecyclerView rvWishes;

  @NonNull
  public final TextView txtEmpty;

  private FragmentWishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoWishes, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvActions, @NonNull RecyclerView rvWishes, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.layoutNoWishes = layoutNoWishes;
    this.loading = loading;
    this.rvActions = rvActions;
    this.rvWishes = rvWishes;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params. When
    // attachToParent is true, the root is added explicitly afterward, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of the block therefore leaves
    // id at the first child not found. The checks run in declaration order, so if both loading and
    // txtEmpty are absent, the error names loading.
    missingId: {
      id = R.id.layoutNoWishes;
      LinearLayout layoutNoWishes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoWishes == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.rvWishes;
      RecyclerView rvWishes = ViewBindings.findChildViewById(rootView, id);
      if (rvWishes == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. A root of any other type throws
      // ClassCastException here.
      return new FragmentWishlistBinding((RelativeLayout) rootView, layoutNoWishes, loading,
          rvActions, rvWishes, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
