/*
 * Holds typed references to the views of the fragment_opening_hours layout: a ConstraintLayout
 * root, two LinearLayouts, a progress bar and four text views. inflate creates the layout and
 * hands it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every child is found. The first id that cannot be found is turned into its
 * resource name and reported through a NullPointerException. A layout edit that drops or renames
 * one of these views therefore fails at bind time rather than later.
 */
package com.dorrito.openinghours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.openinghours.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutOpeningHours;

  @NonNull
  public final LinearLayout layoutTeaser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAllOpeningHours;

  @NonNull
  public final TextView txtOpeningHours;

  @NonNull
  public final TextView txtOpeningHoursLabel;

  @NonNull
  public final TextView txtTeaserInfo;

  // Private, so instances come only from bind, which ensures every field is non-null.
  private FragmentOpeningHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutOpeningHours, @NonNull LinearLayout layoutTeaser,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAllOpeningHours,
      @NonNull TextView txtOpeningHours, @NonNull TextView txtOpeningHoursLabel,
      @NonNull TextView txtTeaserInfo) {
    this.rootView = rootView;
    this.layoutOpeningHours = layoutOpeningHours;
    this.layoutTeaser = layoutTeaser;
    this.progressBar = progressBar;
    this.txtAllOpeningHours = txtAllOpeningHours;
    this.txtOpeningHours = txtOpeningHours;
    this.txtOpeningHoursLabel = txtOpeningHoursLabel;
    this.txtTeaserInfo = txtTeaserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and then attaches by hand if asked. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpeningHoursBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.layoutOpeningHours;
      LinearLayout layoutOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpeningHours == null) {
        break missingId;
      }

      id = R.id.layoutTeaser;
      LinearLayout layoutTeaser = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeaser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtAllOpeningHours;
      TextView txtAllOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (txtAllOpeningHours == null) {
        break missingId;
      }

      id = R.id.txtOpeningHours;
      TextView txtOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningHours == null) {
        break missingId;
      }

      id = R.id.txtOpeningHoursLabel;
      TextView txtOpeningHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningHoursLabel == null) {
        break missingId;
      }

      id = R.id.txtTeaserInfo;
      TextView txtTeaserInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTeaserInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentOpeningHoursBinding((ConstraintLayout) rootView, layoutOpeningHours,
          layoutTeaser, progressBar, txtAllOpeningHours, txtOpeningHours, txtOpeningHoursLabel,
          txtTeaserInfo);
    }
    // Example: if txtTeaserInfo is absent, id holds R.id.txtTeaserInfo, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
