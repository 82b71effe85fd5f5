/*
 * Binds the wish_layout card, a CardView root, to typed fields. These are its delete and header
 * images, the inner ConstraintLayout, and the date, description, subtitle, title and type texts.
 * inflate builds the view tree and passes its root to bind. bind resolves the eight children by ID
 * one after another. It either returns the finished binding or throws an exception naming the
 * first ID it could not find.
 */
package com.dorrito.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.wishlist.R;

public final class WishLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ConstraintLayout layoutWish;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private WishLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgHeader, @NonNull ConstraintLayout layoutWish, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgHeader = imgHeader;
    this.layoutWish = layoutWish;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attachToParent is applied by hand. A null parent
    // therefore works only when attachToParent is false. Otherwise the parent also supplies the
    // layout params.
    View root = inflater.inflate(R.layout.wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // The labeled block is left with break as soon as one lookup returns null. id then still holds
    // that view's ID, which is turned into a resource name for the exception message. For example,
    // if imgDelete is present but imgHeader is missing, the message names imgHeader and no later
    // view is checked.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under the card root, not just its direct children. The
      // text views can therefore sit inside layoutWish.
      id = R.id.layoutWish;
      ConstraintLayout layoutWish = ViewBindings.findChildViewById(rootView, id);
      if (layoutWish == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must be a CardView for this cast. Every view passed on here has been checked
      // non-null above, as the @NonNull fields require.
      return new WishLayoutBinding((CardView) rootView, imgDelete, imgHeader, layoutWish, txtDate,
          txtDescription, txtSubTitle, txtTitle, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
