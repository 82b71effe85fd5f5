/*
 * Binds the fragment_orders layout. The static inflate methods create the tree and delegate to
 * bind, which fetches the progress bar and the orders RecyclerView by ID and wraps them together
 * with the RelativeLayout root.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.profile.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. When attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Views are checked in declared order, and the first null lookup leaves its ID in id and jumps
    // to the throw. If progressIndicator is present but rvOrders is not, the message names
    // rvOrders.
    missingId: {
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentOrdersBinding((RelativeLayout) rootView, progressIndicator, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
