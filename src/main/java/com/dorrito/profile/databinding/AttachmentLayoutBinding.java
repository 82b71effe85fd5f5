/*
 * Binds the attachment_layout layout to typed fields: a ConstraintLayout root with one
 * MaterialTextView. inflate creates the tree and bind checks for the text view, throwing if it is
 * absent, so a returned binding always holds both views. layoutAttachment and the private root
 * field reference the same ConstraintLayout.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.profile.R;
import com.google.android.material.textview.MaterialTextView;

public final class AttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAttachment;

  @NonNull
  public final MaterialTextView txtAttachment;

  private AttachmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAttachment, @NonNull MaterialTextView txtAttachment) {
    this.rootView = rootView;
    this.layoutAttachment = layoutAttachment;
    this.txtAttachment = txtAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attachToRoot resolves the root's layout params
    // against the parent without adding it; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    missingId: {
      // The root doubles as layoutAttachment. It is cast rather than looked up, because
      // findChildViewById examines only the root's children.
      ConstraintLayout layoutAttachment = (ConstraintLayout) rootView;

      id = R.id.txtAttachment;
      MaterialTextView txtAttachment = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachment == null) {
        break missingId;
      }

      return new AttachmentLayoutBinding((ConstraintLayout) rootView, layoutAttachment,
          txtAttachment);
    }
    // There is only one lookup, so reaching this point means txtAttachment was missing, and the
    // message names R.id.txtAttachment's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
