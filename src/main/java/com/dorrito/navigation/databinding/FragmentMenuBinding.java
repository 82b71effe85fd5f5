/*
 * Binds the fragment_menu layout to typed fields: a FrameLayout root holding a progress bar and a
 * RecyclerView. inflate creates the view tree and hands it to bind, which looks up each child by
 * ID and throws if any is absent. A binding that is returned therefore never holds a null view.
 */
package com.dorrito.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.navigation.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutMain,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.progressIndicator = progressIndicator;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params to the
    // root, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutMain is the root itself, cast rather than searched for, because findChildViewById
      // looks only inside the root's children and would not return the root.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      return new FragmentMenuBinding((FrameLayout) rootView, layoutMain, progressIndicator, rvMenu);
    }
    // id still holds the last ID tried. For example, if the progress bar was found but the list
    // was not, id is R.id.rv_menu and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
