/*
 * Wraps the base fragment layout, a RelativeLayout root that holds a nested custom action bar, so
 * callers reach its views through typed fields. Both inflate overloads end in bind. bind looks up
 * the action bar child by id, binds it with CustomActionbarBinding.bind and builds the wrapper
 * from the root and that nested binding.
 */
package com.dorrito.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.R;

public final class BaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionbarBinding customActionbar;

  /**
   * Private, so instances come only from bind, after the required child has been found.
   */
  private BaseFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionbarBinding customActionbar) {
    this.rootView = rootView;
    this.customActionbar = customActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is
    // always false here and is done by addView below. If attachToParent is true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.base_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.custom_actionbar;
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      return new BaseFragmentLayoutBinding((RelativeLayout) rootView, binding_customActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
