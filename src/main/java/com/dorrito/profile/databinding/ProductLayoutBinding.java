/*
 * Binds the two text views of the product_layout resource to typed fields. inflate inflates the
 * layout without attaching, adds it to the parent if asked, then calls bind. bind looks up both
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.profile.R;
import com.google.android.material.textview.MaterialTextView;

public final class ProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtProduct;

  @NonNull
  public final MaterialTextView txtProductDecoration;

  private ProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtProduct, @NonNull MaterialTextView txtProductDecoration) {
    this.rootView = rootView;
    this.txtProduct = txtProduct;
    this.txtProductDecoration = txtProductDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // LayoutParams; the add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Leaving this block by break skips the return and reaches the error code, with id naming the
    // lookup that failed.
    missingId: {
      // Checked in order: if both views are missing, only txtProduct is reported.
      id = R.id.txtProduct;
      MaterialTextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtProductDecoration;
      MaterialTextView txtProductDecoration = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDecoration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProductLayoutBinding((ConstraintLayout) rootView, txtProduct,
          txtProductDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
