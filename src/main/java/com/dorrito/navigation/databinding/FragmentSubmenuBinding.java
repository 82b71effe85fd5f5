/*
 * Binds the fragment_submenu layout to typed fields: a LinearLayout root with a back image, a
 * progress bar, a RecyclerView and a title text. inflate produces the tree and passes it to bind,
 * which checks each child in declaration order and throws on the first one missing. layoutMain
 * refers to the root object itself.
 */
package com.dorrito.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.navigation.R;

public final class FragmentSubmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final TextView txtTitle;

  private FragmentSubmenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutMain, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView rvSubmenu, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.progressIndicator = progressIndicator;
    this.rvSubmenu = rvSubmenu;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching happens below, through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order img_back, progressIndicator, rv_submenu, txt_title. id is
      // overwritten before each check, so on break it names exactly the view that failed.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is taken as layoutMain directly; a lookup would miss it, because
      // findChildViewById searches only the root's descendants.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rv_submenu;
      RecyclerView rvSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmenu == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSubmenuBinding((LinearLayout) rootView, imgBack, layoutMain,
          progressIndicator, rvSubmenu, txtTitle);
    }
    // For example, a layout without txt_title arrives here with id set to R.id.txt_title, and
    // getResourceName returns the full package:id/txt_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
