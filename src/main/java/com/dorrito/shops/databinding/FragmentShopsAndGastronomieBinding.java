/*
 * Gives typed access to the views of fragment_shops_and_gastronomie: an app bar, a ViewPager2
 * container, tabs and an included action bar. inflate creates the tree and passes it to bind,
 * which either returns a complete binding or throws, naming the first missing id.
 */
package com.dorrito.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.shops.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentShopsAndGastronomieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 containerViewPager;

  @NonNull
  public final CustomActionbarBinding customActionbar;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainCoordinatorlayoutContent;

  @NonNull
  public final TabLayout tabs;

  private FragmentShopsAndGastronomieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager2 containerViewPager,
      @NonNull CustomActionbarBinding customActionbar,
      @NonNull ConstraintLayout mainCoordinatorlayoutContent, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerViewPager = containerViewPager;
    this.customActionbar = customActionbar;
    this.mainCoordinatorlayoutContent = mainCoordinatorlayoutContent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsAndGastronomieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsAndGastronomieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. attachToParent takes
    // effect through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shops_and_gastronomie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsAndGastronomieBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_view_pager;
      ViewPager2 containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      // Taken from the root instead of being looked up, so unlike the other fields it can never be
      // missing. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout mainCoordinatorlayoutContent = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentShopsAndGastronomieBinding((ConstraintLayout) rootView, appbar,
          containerViewPager, binding_customActionbar, mainCoordinatorlayoutContent, tabs);
    }
    // Reached only after a break; reports the missing view by its resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
