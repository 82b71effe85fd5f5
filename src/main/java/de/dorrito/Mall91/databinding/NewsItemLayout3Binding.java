/*
 * Holds typed references to the views of the news_item_layout3 layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up nine child views by id in a fixed order and hands them to the private constructor, which
 * stores them in final fields; getRoot returns the root. The lookups stop at the first id that is
 * not found, and bind then throws with that id's resource name rather than returning a binding
 * with some views absent.
 */
package de.dorrito.Mall91.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.util.DynamicImageView;

import de.dorrito.Mall91.R;

public final class NewsItemLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DynamicImageView img;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSender;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutStatusDate;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * is ever null.
   */
  private NewsItemLayout3Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull DynamicImageView img, @NonNull TextView itemDate, @NonNull TextView itemName,
      @NonNull TextView itemSender, @NonNull TextView itemStatus,
      @NonNull RelativeLayout layoutBg, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutStatusDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemSender = itemSender;
    this.itemStatus = itemStatus;
    this.layoutBg = layoutBg;
    this.layoutInfo = layoutInfo;
    this.layoutStatusDate = layoutStatusDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so the layout parameters of the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs for its LinearLayout cast; attaching is then done by hand.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.news_item_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw, with id
    // still holding the last id that was tried.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      DynamicImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sender;
      TextView itemSender = ViewBindings.findChildViewById(rootView, id);
      if (itemSender == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_status_date;
      LinearLayout layoutStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusDate == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the LinearLayout root of this layout; a root
      // of any other type throws ClassCastException.
      return new NewsItemLayout3Binding((LinearLayout) rootView, cardView, img, itemDate, itemName,
          itemSender, itemStatus, layoutBg, layoutInfo, layoutStatusDate);
    }
    // For example, if item_status is absent, id equals R.id.item_status at the break, so the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
