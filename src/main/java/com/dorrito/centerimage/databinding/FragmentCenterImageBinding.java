/*
 * Holds typed references to the views of the fragment_center_image layout: an image, a progress
 * bar and a name text inside a ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate overloads or wrap an already inflated view with bind. Both paths end in
 * bind, which looks up each child by id and throws as soon as one is absent.
 */
package com.dorrito.centerimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.centerimage.R;

public final class FragmentCenterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView txtCenterName;

  /**
   * Private, so every instance comes from bind after each child view has been found.
   */
  private FragmentCenterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCenter, @NonNull ConstraintLayout layoutImg,
      @NonNull ProgressBar progressBarImage, @NonNull TextView txtCenterName) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.layoutImg = layoutImg;
    this.progressBarImage = progressBarImage;
    this.txtCenterName = txtCenterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the root tag are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens by hand afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.imgCenter;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      // layoutImg is the root view itself rather than a child, so it needs no lookup and cannot be
      // missing.
      ConstraintLayout layoutImg = (ConstraintLayout) rootView;

      id = R.id.progressBarImage;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.txtCenterName;
      TextView txtCenterName = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterName == null) {
        break missingId;
      }

      return new FragmentCenterImageBinding((ConstraintLayout) rootView, imgCenter, layoutImg,
          progressBarImage, txtCenterName);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
