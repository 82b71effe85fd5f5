/*
 * Holds typed references to the fragment_detail layout's web view body, nested action-bar binding
 * and progress bar, under a LinearLayout root. inflate creates the layout and passes it to bind,
 * which finds the three children by ID in order. bind returns a binding only when all three are
 * present; otherwise it throws with the name of the first missing ID.
 */
package com.dorrito.web.based.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.ecewebview.EceWebView;
import com.dorrito.web.based.detail.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EceWebView body;

  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final ProgressBar progressIndicator;

  private FragmentDetailBinding(@NonNull LinearLayout rootView, @NonNull EceWebView body,
      @NonNull CustomActionbarBinding customActionbar, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.body = body;
    this.customActionbar = customActionbar;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      EceWebView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      // Only the included view is required here; its inner views are left to
      // CustomActionbarBinding.bind.
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other view type throws
      // ClassCastException.
      return new FragmentDetailBinding((LinearLayout) rootView, body, binding_customActionbar,
          progressIndicator);
    }
    // Example: if body is found but custom_actionbar is not, id still equals
    // R.id.custom_actionbar, so the message names that resource and progressIndicator is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
