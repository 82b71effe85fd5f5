/*
 * Holds typed references to the views of the fragment_data_protection layout under a
 * ConstraintLayout root: a web view body, a tracking button, a nested action-bar binding, a
 * tracking-switch container and a progress bar. inflate builds the layout and calls bind, which
 * looks up each child by ID in a fixed order. bind either returns a binding with all five present
 * or throws, naming the first one that is missing.
 */
package com.dorrito.web.based.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.ecewebview.EceWebView;
import com.dorrito.web.based.detail.R;

public final class FragmentDataProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EceWebView body;

  @NonNull
  public final Button btnOpenTracking;

  /**
   * Holds a nested binding built from the included action bar view, not the view itself.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final LinearLayout layoutTrackingSwitch;

  @NonNull
  public final ProgressBar progressIndicator;

  private FragmentDataProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EceWebView body, @NonNull Button btnOpenTracking,
      @NonNull CustomActionbarBinding customActionbar, @NonNull LinearLayout layoutTrackingSwitch,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.body = body;
    this.btnOpenTracking = btnOpenTracking;
    this.customActionbar = customActionbar;
    this.layoutTrackingSwitch = layoutTrackingSwitch;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is done separately. When attachToParent is true, parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_data_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataProtectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      EceWebView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnOpenTracking;
      Button btnOpenTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTracking == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      // Only the action bar's root is checked here; its own child views are resolved by
      // CustomActionbarBinding.bind.
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.layout_tracking_switch;
      LinearLayout layoutTrackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingSwitch == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even if all five IDs are found.
      return new FragmentDataProtectionBinding((ConstraintLayout) rootView, body, btnOpenTracking,
          binding_customActionbar, layoutTrackingSwitch, progressIndicator);
    }
    // Reached only through a break, so id still holds the lookup that failed. Example: if body and
    // btnOpenTracking are found but custom_actionbar is not, the message names custom_actionbar
    // and the later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
