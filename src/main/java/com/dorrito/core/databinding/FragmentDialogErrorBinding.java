/*
 * Binds the error dialog layout, a ConstraintLayout root with an OK button, a message text and a
 * title text, to typed fields. Callers either inflate the layout, which then calls bind on the new
 * root, or call bind on a view they already hold. bind searches the root's children by id and
 * throws a NullPointerException naming the first absent view. The fields are final and set once.
 */
package com.dorrito.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.R;

public final class FragmentDialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogOkButton;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Reached only from bind, once all three lookups have succeeded, which is what lets every field
   * carry NonNull.
   */
  private FragmentDialogErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogOkButton, @NonNull TextView txtDialogMessage,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogOkButton = btnDialogOkButton;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches the root instead, and
    // it throws on a null parent if attaching is requested.
    View root = inflater.inflate(R.layout.fragment_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnDialogOkButton;
      Button btnDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOkButton == null) {
        break missingId;
      }

      id = R.id.txtDialogMessage;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new FragmentDialogErrorBinding((ConstraintLayout) rootView, btnDialogOkButton,
          txtDialogMessage, txtDialogTitle);
    }
    // id still holds the value assigned just before the failed lookup. For example, it is
    // R.id.txtDialogMessage when the button was found but the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
