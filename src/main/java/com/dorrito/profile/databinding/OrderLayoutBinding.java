/*
 * Binds the views of the order_layout resource to typed, final fields. inflate inflates the layout
 * without attaching it, adds it to the parent itself if asked, and passes the root to bind. bind
 * looks up each required child by ID and throws if any is absent, so a returned binding never
 * holds a null view. The root ConstraintLayout is used directly as layoutOrder, so layoutOrder and
 * getRoot() return the same object.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.profile.R;
import com.google.android.material.textview.MaterialTextView;

public final class OrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this ID.
   */
  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MaterialTextView txtAttachmentLabel;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtDateLabel;

  @NonNull
  public final MaterialTextView txtNumber;

  @NonNull
  public final MaterialTextView txtNumberLabel;

  @NonNull
  public final MaterialTextView txtProductsLabel;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final MaterialTextView txtStatusLabel;

  @NonNull
  public final MaterialTextView txtSum;

  @NonNull
  public final MaterialTextView txtSumLabel;

  @NonNull
  public final MaterialTextView txtTotalProducts;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private OrderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutOrder,
      @NonNull RecyclerView rvAttachments, @NonNull RecyclerView rvProducts,
      @NonNull MaterialTextView txtAttachmentLabel, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtDateLabel, @NonNull MaterialTextView txtNumber,
      @NonNull MaterialTextView txtNumberLabel, @NonNull MaterialTextView txtProductsLabel,
      @NonNull MaterialTextView txtStatus, @NonNull MaterialTextView txtStatusLabel,
      @NonNull MaterialTextView txtSum, @NonNull MaterialTextView txtSumLabel,
      @NonNull MaterialTextView txtTotalProducts) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.rvAttachments = rvAttachments;
    this.rvProducts = rvProducts;
    this.txtAttachmentLabel = txtAttachmentLabel;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtNumber = txtNumber;
    this.txtNumberLabel = txtNumberLabel;
    this.txtProductsLabel = txtProductsLabel;
    this.txtStatus = txtStatus;
    this.txtStatusLabel = txtStatusLabel;
    this.txtSum = txtSum;
    this.txtSumLabel = txtSumLabel;
    this.txtTotalProducts = txtTotalProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container; use the
    // three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies LayoutParams; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.order_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child view, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static OrderLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Labeled block: each break missingId skips the return and falls through to the error code,
    // with id still holding the failed lookup.
    missingId: {
      // No lookup or null check is needed here because the root is used as is; a root of another
      // type fails at this cast.
      ConstraintLayout layoutOrder = (ConstraintLayout) rootView;

      // id is set before each lookup so the error can name the exact view; e.g. if only txtSum is
      // absent, the block is left with id == R.id.txtSum.
      id = R.id.rvAttachments;
      // findChildViewById searches below the root, so a match on the root view itself does not
      // count.
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.txtAttachmentLabel;
      MaterialTextView txtAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateLabel;
      MaterialTextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      MaterialTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtNumberLabel;
      MaterialTextView txtNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtProductsLabel;
      MaterialTextView txtProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProductsLabel == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusLabel;
      MaterialTextView txtStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLabel == null) {
        break missingId;
      }

      id = R.id.txtSum;
      MaterialTextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.txtSumLabel;
      MaterialTextView txtSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSumLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalProducts;
      MaterialTextView txtTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProducts == null) {
        break missingId;
      }

      return new OrderLayoutBinding((ConstraintLayout) rootView, layoutOrder, rvAttachments,
          rvProducts, txtAttachmentLabel, txtDate, txtDateLabel, txtNumber, txtNumberLabel,
          txtProductsLabel, txtStatus, txtStatusLabel, txtSum, txtSumLabel, txtTotalProducts);
    }
    // getResourceName gives the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try/catch, but a layout missing any of these views fails on
    // its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
