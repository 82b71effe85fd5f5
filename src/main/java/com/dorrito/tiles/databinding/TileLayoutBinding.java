/*
 * Gives typed access to the views of the tile_layout layout, whose root is a LinearLayout. inflate
 * builds the tree and forwards its root to bind, which resolves nine required children in a fixed
 * order and constructs the binding only when all are present. Every child is a plain view, so no
 * nested binding is built. A missing child yields a NullPointerException naming the first absent
 * id.
 */
package com.dorrito.tiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.util.DynamicImageView;
import com.dorrito.tiles.R;

/**
 * Immutable holder: the private constructor is reached only from bind, so every field is non-null.
 */
public final class TileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewTile;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final DynamicImageView imgTile;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTile;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtStatus;

  private TileLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewTile,
      @NonNull AppCompatImageView imgHeart, @NonNull DynamicImageView imgTile,
      @NonNull ConstraintLayout layoutInfo, @NonNull RelativeLayout layoutTile,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull TextView txtSender,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardViewTile = cardViewTile;
    this.imgHeart = imgHeart;
    this.imgTile = imgTile;
    this.layoutInfo = layoutInfo;
    this.layoutTile = layoutTile;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSender = txtSender;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For an item view inside a RecyclerView, the three-argument form with its parent and
    // attachToParent false fits better, since RecyclerView adds item views itself and the parent
    // supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only resolves layout params; attaching is left to the branch below, so
    // root is always the tile's own LinearLayout.
    View root = inflater.inflate(R.layout.tile_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block with id naming the failed view, so the
    // lines after the block run only on that path.
    missingId: {
      id = R.id.cardViewTile;
      CardView cardViewTile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTile == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      // The imgHeart id is also used by the event detail layout; the lookup searches only below
      // this root, so views from another tree are never returned.
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgTile;
      DynamicImageView imgTile = ViewBindings.findChildViewById(rootView, id);
      if (imgTile == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutTile;
      RelativeLayout layoutTile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTile == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSender;
      TextView txtSender = ViewBindings.findChildViewById(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups pass; a different root type throws
      // ClassCastException.
      return new TileLayoutBinding((LinearLayout) rootView, cardViewTile, imgHeart, imgTile,
          layoutInfo, layoutTile, txtDate, txtName, txtSender, txtStatus);
    }
    // Example: if txtStatus is missing, the first eight lookups succeed and id holds
    // R.id.txtStatus, so the message ends with a name of the form package:id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
