/*
 * Binds the shop list item layout's views to typed fields, either by inflating the layout or by
 * wrapping a view that is already inflated. Both inflate overloads end in bind, which finds four
 * child views by id and throws a NullPointerException naming the first one that is absent.
 */
package com.dorrito.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.shops.R;

public final class ListItemShopBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView txtStoreFloor;

  @NonNull
  public final TextView txtStoreName;

  private ListItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHeart, @NonNull AppCompatImageView imgLogo,
      @NonNull TextView txtStoreFloor, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.imgHeart = imgHeart;
    this.imgLogo = imgLogo;
    this.txtStoreFloor = txtStoreFloor;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which is what
    // bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_shop, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Lookups run in field order, and the first null one breaks out of this block with id still
    // holding that view's id. For example, if imgLogo is absent, id is R.id.imgLogo when the code
    // after the block runs.
    missingId: {
      id = R.id.imgHeart;
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtStoreFloor;
      TextView txtStoreFloor = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreFloor == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      return new ListItemShopBinding((ConstraintLayout) rootView, imgHeart, imgLogo, txtStoreFloor,
          txtStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
