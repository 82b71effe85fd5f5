/*
 * Gives typed access to the views of the fragment_center layout. Callers either inflate the layout
 * through inflate, which ends in bind, or pass an existing root view to bind directly. bind looks
 * up each required view by id in a fixed order inside a labeled block; the first lookup that
 * returns null breaks out with id still holding that id, and a NullPointerException names it. The
 * nested action bar is found as a plain View and wrapped in its own CustomActionbarBinding.
 */
package com.dorrito.center_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.center_info.R;
import com.dorrito.core.databinding.CustomActionbarBinding;

/**
 * Instances come only from bind, which checks each child view before calling the private
 * constructor; the fields are final and set once.
 */
public final class FragmentCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CardView btnShowOnMap;

  @NonNull
  public final CardView callBtn;

  @NonNull
  public final ScrollView containerViewPager;

  /**
   * Holds the nested binding rather than the raw view, so its children are reached through it.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final LinearLayout layoutTeaser;

  @NonNull
  public final CardView mail;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAllOpeningHours;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvOpeningHoursLabel;

  @NonNull
  public final TextView tvTeaserInfo;

  private FragmentCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
      @NonNull RelativeLayout bottomBar, @NonNull CardView btnShowOnMap, @NonNull CardView callBtn,
      @NonNull ScrollView containerViewPager, @NonNull CustomActionbarBinding customActionbar,
      @NonNull LinearLayout layoutTeaser, @NonNull CardView mail, @NonNull ProgressBar progressIndicator,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvAllOpeningHours,
      @NonNull TextView tvOpeningHours, @NonNull TextView tvOpeningHoursLabel,
      @NonNull TextView tvTeaserInfo) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.btnShowOnMap = btnShowOnMap;
    this.callBtn = callBtn;
    this.containerViewPager = containerViewPager;
    this.customActionbar = customActionbar;
    this.layoutTeaser = layoutTeaser;
    this.mail = mail;
    this.progressIndicator = progressIndicator;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAllOpeningHours = tvAllOpeningHours;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOpeningHoursLabel = tvOpeningHoursLabel;
    this.tvTeaserInfo = tvTeaserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    // Attaching is done by hand after inflating; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still names the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below; only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnShowOnMap;
      CardView btnShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOnMap == null) {
        break missingId;
      }

      id = R.id.call_btn;
      CardView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.container_view_pager;
      ScrollView containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      // Read as a plain View because the binding wraps it instead of storing it directly.
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.layoutTeaser;
      LinearLayout layoutTeaser = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeaser == null) {
        break missingId;
      }

      id = R.id.mail;
      CardView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAllOpeningHours;
      TextView tvAllOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvOpeningHoursLabel;
      TextView tvOpeningHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvTeaserInfo;
      TextView tvTeaserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentCenterBinding((RelativeLayout) rootView, banner, bottomBar, btnShowOnMap,
          callBtn, containerViewPager, binding_customActionbar, layoutTeaser, mail,
          progressIndicator, tvAddress, tvAddressLabel, tvAllOpeningHours, tvOpeningHours,
          tvOpeningHoursLabel, tvTeaserInfo);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvAddress is
    // reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
