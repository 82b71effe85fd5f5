/*
 * Binds the views of the fragment_teasers layout to typed fields. The inflate methods create the
 * layout and pass its root to bind, which finds the progress bar, the top-themes list and its
 * label by ID and throws if any one is missing. The root is a ConstraintLayout that is exposed
 * both through getRoot and as layoutTopThemes, so those two refer to the same view.
 */
package com.dorrito.teasers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.teasers.R;

public final class FragmentTeasersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTopThemes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopThemes;

  @NonNull
  public final TextView txtTopThemesLabel;

  private FragmentTeasersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTopThemes, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTopThemes, @NonNull TextView txtTopThemesLabel) {
    this.rootView = rootView;
    this.layoutTopThemes = layoutTopThemes;
    this.progressBar = progressBar;
    this.rvTopThemes = rvTopThemes;
    this.txtTopThemesLabel = txtTopThemesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeasersBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeasersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so layout parameters come from parent when it is
    // non-null, and attaching is then done explicitly with addView. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_teasers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeasersBinding bind(@NonNull View rootView) {
    // id holds the ID currently being checked, so the code after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      // The root is cast rather than looked up because layoutTopThemes is the root view itself; a
      // root that is not a ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout layoutTopThemes = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      // findChildViewById searches rootView's children and returns null when no view has the ID.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTopThemes;
      RecyclerView rvTopThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvTopThemes == null) {
        break missingId;
      }

      id = R.id.txtTopThemesLabel;
      TextView txtTopThemesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTopThemesLabel == null) {
        break missingId;
      }

      return new FragmentTeasersBinding((ConstraintLayout) rootView, layoutTopThemes, progressBar,
          rvTopThemes, txtTopThemesLabel);
    }
    // This line is reached only through break missingId. The numeric ID is turned into its
    // resource name for the message, so a layout lacking rvTopThemes reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
