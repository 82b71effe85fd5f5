/*
 * Binds the row_menu layout to typed fields: a LinearLayout root holding a row image, a next image
 * and a title text. inflate builds the row and bind resolves each child by ID. Callers therefore
 * receive either a binding whose views are all present or a NullPointerException naming the first
 * missing one.
 */
package com.dorrito.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.navigation.R;

public final class RowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final TextView txtTitle;

  private RowMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgRow, @NonNull LinearLayout layoutRow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgRow = imgRow;
    this.layoutRow = layoutRow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row its parent's layout params without
    // adding it; the row is added only by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.row_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img_next, img_row, then txt_title. The first one that returns null ends the
      // block with id still pointing at it.
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_row;
      ImageView imgRow = ViewBindings.findChildViewById(rootView, id);
      if (imgRow == null) {
        break missingId;
      }

      // layoutRow is the root cast to LinearLayout; the cast throws ClassCastException if the
      // inflated root is any other view type.
      LinearLayout layoutRow = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowMenuBinding((LinearLayout) rootView, imgNext, imgRow, layoutRow, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
