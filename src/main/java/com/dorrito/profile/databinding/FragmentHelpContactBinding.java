/*
 * Binds the fragment_help_contact layout to typed fields: a RelativeLayout root holding a progress
 * bar and an EceWebView. inflate builds the tree and passes it to bind, which finds both children
 * by ID and throws naming the first one absent. Callers therefore never see a binding with a null
 * view. The root is reachable only through getRoot.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.ecewebview.EceWebView;
import com.dorrito.profile.R;

public final class FragmentHelpContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final EceWebView webview;

  private FragmentHelpContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull EceWebView webview) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so the flag is applied
    // separately from inflation.
    View root = inflater.inflate(R.layout.fragment_help_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpContactBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById returns the view typed as EceWebView; if the ID matched a view of
      // another class, the assignment would throw ClassCastException.
      EceWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentHelpContactBinding((RelativeLayout) rootView, progressIndicator, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
