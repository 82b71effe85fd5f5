/*
 * Holds typed references to the views of the newsevents_layout layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds the
 * custom_actionbar view and wraps it in a CustomActionbarBinding before it looks up the loading
 * ProgressBar and the rvTiles RecyclerView. A missing id makes bind throw with that id's resource
 * name.
 */
package de.dorrito.Mall91.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;

import de.dorrito.Mall91.R;

public final class NewseventsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the action bar's own views, not a single view; its root is the
   * view found under custom_actionbar.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvTiles;

  private NewseventsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionbarBinding customActionbar, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvTiles) {
    this.rootView = rootView;
    this.customActionbar = customActionbar;
    this.loading = loading;
    this.rvTiles = rvTiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewseventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewseventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by a manual addView keeps the layout root as the returned
    // view; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.newsevents_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewseventsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_actionbar;
      // This is looked up as a plain View because only the nested binding's bind needs it.
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      // The nested bind runs before loading and rvTiles are checked, so it sees the action bar
      // subtree even if a later lookup fails.
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvTiles;
      RecyclerView rvTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTiles == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new NewseventsLayoutBinding((RelativeLayout) rootView, binding_customActionbar,
          loading, rvTiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
