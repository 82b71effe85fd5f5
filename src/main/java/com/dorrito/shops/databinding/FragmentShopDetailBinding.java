/*
 * Connects the shop detail layout to typed fields. inflate builds the view tree from
 * fragment_shop_detail and passes its root to bind, which looks up each required child by id and
 * stores the results in one immutable object. The included action bar and two dividers are wrapped
 * in their own binding classes rather than exposed as raw views. bind either returns a fully
 * populated binding or throws, so callers never receive a binding with missing views.
 */
package com.dorrito.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.core.databinding.DividerBinding;
import com.dorrito.core.util.DynamicImageView;
import com.dorrito.ecewebview.EceWebView;
import com.dorrito.shops.R;

public final class FragmentShopDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to RelativeLayout,
   * so the layout's outermost element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewBrowse;

  @NonNull
  public final CardView cardViewCall;

  /**
   * Wraps the included action bar in its own binding, which bind creates from the view found under
   * custom_actionbar.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  /**
   * divider1 and divider2 both use DividerBinding, but each is bound from a separately found view,
   * so they are distinct objects.
   */
  @NonNull
  public final DividerBinding divider1;

  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final DynamicImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final ImageView imgOpeningHours;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView imgSpecialDay;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txtAllOpeningHours;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOpeningHours;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtSpecialDay;

  @NonNull
  public final EceWebView webViewCenterPlan;

  /**
   * Private, so instances come only from bind, which checks every view first; the constructor just
   * stores the references.
   */
  private FragmentShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewBrowse, @NonNull CardView cardViewCall,
      @NonNull CustomActionbarBinding customActionbar, @NonNull DividerBinding divider1,
      @NonNull DividerBinding divider2, @NonNull DynamicImageView imgBanner,
      @NonNull AppCompatImageView imgHeart, @NonNull ImageView imgOpeningHours,
      @NonNull ImageView imgPosition, @NonNull ImageView imgSpecialDay,
      @NonNull RelativeLayout layoutBottomBar, @NonNull ConstraintLayout layoutContent,
      @NonNull ProgressBar loading, @NonNull TextView txtAllOpeningHours,
      @NonNull TextView txtDescription, @NonNull TextView txtName, @NonNull TextView txtOpeningHours,
      @NonNull TextView txtPosition, @NonNull TextView txtSpecialDay,
      @NonNull EceWebView webViewCenterPlan) {
    this.rootView = rootView;
    this.cardViewBrowse = cardViewBrowse;
    this.cardViewCall = cardViewCall;
    this.customActionbar = customActionbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgBanner = imgBanner;
    this.imgHeart = imgHeart;
    this.imgOpeningHours = imgOpeningHours;
    this.imgPosition = imgPosition;
    this.imgSpecialDay = imgSpecialDay;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutContent = layoutContent;
    this.loading = loading;
    this.txtAllOpeningHours = txtAllOpeningHours;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtOpeningHours = txtOpeningHours;
    this.txtPosition = txtPosition;
    this.txtSpecialDay = txtSpecialDay;
    this.webViewCenterPlan = webViewCenterPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root rather than parent; parent only supplies layout parameters. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty child views in declaration order and stops at the first one that is
   * missing.
   */
  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: every failed lookup breaks out to the error code after it. The block's last
    // statement returns, so the error code runs only after a break.
    missingId: {
      id = R.id.cardViewBrowse;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class with the same id throws
      // ClassCastException instead.
      CardView cardViewBrowse = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBrowse == null) {
        break missingId;
      }

      id = R.id.cardViewCall;
      CardView cardViewCall = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCall == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      // The included action bar is found as a plain View and then wrapped by
      // CustomActionbarBinding.bind; both dividers follow the same pattern.
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      DividerBinding binding_divider1 = DividerBinding.bind(divider1);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.imgBanner;
      DynamicImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgOpeningHours;
      ImageView imgOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (imgOpeningHours == null) {
        break missingId;
      }

      id = R.id.imgPosition;
      ImageView imgPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.imgSpecialDay;
      ImageView imgSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialDay == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      RelativeLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtAllOpeningHours;
      TextView txtAllOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (txtAllOpeningHours == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOpeningHours;
      TextView txtOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningHours == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtSpecialDay;
      TextView txtSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialDay == null) {
        break missingId;
      }

      id = R.id.webViewCenterPlan;
      EceWebView webViewCenterPlan = ViewBindings.findChildViewById(rootView, id);
      if (webViewCenterPlan == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentShopDetailBinding((RelativeLayout) rootView, cardViewBrowse, cardViewCall,
          binding_customActionbar, binding_divider1, binding_divider2, imgBanner, imgHeart,
          imgOpeningHours, imgPosition, imgSpecialDay, layoutBottomBar, layoutContent, loading,
          txtAllOpeningHours, txtDescription, txtName, txtOpeningHours, txtPosition, txtSpecialDay,
          webViewCenterPlan);
    }
    // Turns the failing id into its resource name and throws it as a NullPointerException. For
    // example, a missing imgHeart gives a name of the form package:id/imgHeart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
