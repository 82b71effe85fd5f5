/*
 * Binds the fragment_profile layout, whose RelativeLayout root holds a LinearLayout, a progress
 * bar, a TabLayout and a ViewPager2. inflate creates the tree and defers to bind. bind either
 * returns a binding with all four views found or throws, naming the one it could not find.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrito.profile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull ProgressBar progressIndicator, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.progressIndicator = progressIndicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Lookups run in the order layoutMain, progressIndicator, tabLayout, viewPager. With two of
    // them absent, say tabLayout and viewPager, the break happens at tabLayout and only that ID is
    // reported.
    missingId: {
      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the unchecked cast requires the root to be
      // a RelativeLayout.
      return new FragmentProfileBinding((RelativeLayout) rootView, layoutMain, progressIndicator,
          tabLayout, viewPager);
    }
    // The failure is thrown as a NullPointerException carrying the resource name of the first
    // absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
