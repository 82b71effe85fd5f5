/*
 * Gives typed access to the views of the fragment_my_profile layout. inflate builds the view tree
 * and passes it to bind, which looks up each required child by ID and keeps it in a final field.
 * Callers either inflate a fresh tree or bind one that already exists, and in both cases a view
 * absent from the layout fails at once rather than surfacing later as a null.
 */
package com.dorrito.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.profile.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnMail;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnMail, @NonNull ProgressBar progressIndicator, @NonNull TextView txtEmail,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnMail = btnMail;
    this.progressIndicator = progressIndicator;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the attachment happens below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Labeled block: each lookup sets id and breaks out on the first null, so later views are not
    // searched and the error names that first gap. For example, if btnLogout exists but btnMail
    // does not, id is R.id.btnMail when the break happens.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMail;
      Button btnMail = ViewBindings.findChildViewById(rootView, id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws ClassCastException here.
      return new FragmentMyProfileBinding((RelativeLayout) rootView, btnLogout, btnMail,
          progressIndicator, txtEmail, txtName);
    }
    // getResourceName turns the int ID into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
