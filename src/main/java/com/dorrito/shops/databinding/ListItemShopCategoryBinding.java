/*
 * Binds the shop category list item layout, whose root is a RelativeLayout, to typed fields for a
 * CardView and two TextViews. Inflating goes through bind, which resolves card_count,
 * category_name and shops_count in that order. It throws a NullPointerException naming the
 * resource of the first id it cannot find.
 */
package com.dorrito.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.shops.R;

public final class ListItemShopCategoryBinding implements ViewBinding {
  /**
   * Set by casting the view handed to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCount;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView shopsCount;

  private ListItemShopCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCount, @NonNull TextView categoryName, @NonNull TextView shopsCount) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.categoryName = categoryName;
    this.shopsCount = shopsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_shop_category, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopCategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id set to
    // the view that was null.
    missingId: {
      id = R.id.card_count;
      CardView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.shops_count;
      TextView shopsCount = ViewBindings.findChildViewById(rootView, id);
      if (shopsCount == null) {
        break missingId;
      }

      return new ListItemShopCategoryBinding((RelativeLayout) rootView, cardCount, categoryName,
          shopsCount);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
