/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of looking them up by id. inflate builds the layout and hands its root to bind. bind
 * looks up each required child in a fixed order, wraps the custom_actionbar child in its own
 * CustomActionbarBinding, and passes them all to the private constructor. bind is the only place
 * an instance is created, so every field is non-null once one exists; if any child is absent, bind
 * throws instead and names the first missing id.
 */
package com.dorrito.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewCenterPlan;

  @NonNull
  public final CardView cardViewNewsAndEvents;

  @NonNull
  public final CardView cardViewOffers;

  @NonNull
  public final CardView cardViewServices;

  @NonNull
  public final CardView cardViewShopsAndRestaurants;

  /**
   * A nested binding for the included action bar rather than a raw View, so the action bar's own
   * children are reachable as fields of it.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final ImageView imgCenterPlan;

  @NonNull
  public final ImageView imgNewsAndEvents;

  @NonNull
  public final ImageView imgOffers;

  @NonNull
  public final ImageView imgServices;

  @NonNull
  public final ImageView imgShops;

  @NonNull
  public final LinearLayout layoutCurrent;

  /**
   * This is the androidx GridLayout, matching the import. The layout must declare that class,
   * because bind assigns the lookup to this type and any other view class fails the cast.
   */
  @NonNull
  public final GridLayout layoutGrid;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final FrameLayout layoutOpeningHours;

  @NonNull
  public final FrameLayout layoutTopThemes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCurrent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtCenterPlan;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtNewsAndEvents;

  @NonNull
  public final TextView txtOffers;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtShops;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewCenterPlan, @NonNull CardView cardViewNewsAndEvents,
      @NonNull CardView cardViewOffers, @NonNull CardView cardViewServices,
      @NonNull CardView cardViewShopsAndRestaurants, @NonNull CustomActionbarBinding customActionbar,
      @NonNull ImageView imgCenterPlan, @NonNull ImageView imgNewsAndEvents,
      @NonNull ImageView imgOffers, @NonNull ImageView imgServices, @NonNull ImageView imgShops,
      @NonNull LinearLayout layoutCurrent, @NonNull GridLayout layoutGrid,
      @NonNull FrameLayout layoutImg, @NonNull FrameLayout layoutOpeningHours,
      @NonNull FrameLayout layoutTopThemes, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCurrent, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtCenterPlan,
      @NonNull TextView txtCurrent, @NonNull TextView txtNewsAndEvents, @NonNull TextView txtOffers,
      @NonNull TextView txtServices, @NonNull TextView txtShops) {
    this.rootView = rootView;
    this.cardViewCenterPlan = cardViewCenterPlan;
    this.cardViewNewsAndEvents = cardViewNewsAndEvents;
    this.cardViewOffers = cardViewOffers;
    this.cardViewServices = cardViewServices;
    this.cardViewShopsAndRestaurants = cardViewShopsAndRestaurants;
    this.customActionbar = customActionbar;
    this.imgCenterPlan = imgCenterPlan;
    this.imgNewsAndEvents = imgNewsAndEvents;
    this.imgOffers = imgOffers;
    this.imgServices = imgServices;
    this.imgShops = imgShops;
    this.layoutCurrent = layoutCurrent;
    this.layoutGrid = layoutGrid;
    this.layoutImg = layoutImg;
    this.layoutOpeningHours = layoutOpeningHours;
    this.layoutTopThemes = layoutTopThemes;
    this.progressBar = progressBar;
    this.rvCurrent = rvCurrent;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.txtCenterPlan = txtCenterPlan;
    this.txtCurrent = txtCurrent;
    this.txtNewsAndEvents = txtNewsAndEvents;
    this.txtOffers = txtOffers;
    this.txtServices = txtServices;
    this.txtShops = txtShops;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Same object that was passed to bind, typed as RelativeLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_* params are not resolved against a
    // container, and the caller must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; the parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment is done by hand instead. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the inflated view stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below, reporting its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that was not
    // found. The checks run in this fixed order, so with several views absent only the first is
    // reported; for example, if both imgOffers and txtShops are missing, the message names
    // imgOffers.
    missingId: {
      id = R.id.cardViewCenterPlan;
      // findChildViewById searches the children of rootView and their descendants, so a view may
      // sit at any depth, but rootView itself is never matched. Its result is cast to the declared
      // type on assignment.
      CardView cardViewCenterPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCenterPlan == null) {
        break missingId;
      }

      id = R.id.cardViewNewsAndEvents;
      CardView cardViewNewsAndEvents = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewsAndEvents == null) {
        break missingId;
      }

      id = R.id.cardViewOffers;
      CardView cardViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOffers == null) {
        break missingId;
      }

      id = R.id.cardViewServices;
      CardView cardViewServices = ViewBindings.findChildViewById(rootView, id);
      if (cardViewServices == null) {
        break missingId;
      }

      id = R.id.cardViewShopsAndRestaurants;
      CardView cardViewShopsAndRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShopsAndRestaurants == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      // Looked up as a plain View, because the included layout's typed views are reached through
      // CustomActionbarBinding rather than here.
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      // Bound as soon as it is found and before the remaining lookups, so the nested binding is
      // already built even if a later check then fails.
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.imgCenterPlan;
      ImageView imgCenterPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterPlan == null) {
        break missingId;
      }

      id = R.id.imgNewsAndEvents;
      ImageView imgNewsAndEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsAndEvents == null) {
        break missingId;
      }

      id = R.id.imgOffers;
      ImageView imgOffers = ViewBindings.findChildViewById(rootView, id);
      if (imgOffers == null) {
        break missingId;
      }

      id = R.id.imgServices;
      ImageView imgServices = ViewBindings.findChildViewById(rootView, id);
      if (imgServices == null) {
        break missingId;
      }

      id = R.id.imgShops;
      ImageView imgShops = ViewBindings.findChildViewById(rootView, id);
      if (imgShops == null) {
        break missingId;
      }

      id = R.id.layoutCurrent;
      LinearLayout layoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrent == null) {
        break missingId;
      }

      id = R.id.layoutGrid;
      GridLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.layoutImg;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layoutOpeningHours;
      FrameLayout layoutOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpeningHours == null) {
        break missingId;
      }

      id = R.id.layoutTopThemes;
      FrameLayout layoutTopThemes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopThemes == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCurrent;
      RecyclerView rvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtCenterPlan;
      TextView txtCenterPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterPlan == null) {
        break missingId;
      }

      id = R.id.txtCurrent;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txtNewsAndEvents;
      TextView txtNewsAndEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsAndEvents == null) {
        break missingId;
      }

      id = R.id.txtOffers;
      TextView txtOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtOffers == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = ViewBindings.findChildViewById(rootView, id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txtShops;
      TextView txtShops = ViewBindings.findChildViewById(rootView, id);
      if (txtShops == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child has been found.
      return new FragmentHomeBinding((RelativeLayout) rootView, cardViewCenterPlan,
          cardViewNewsAndEvents, cardViewOffers, cardViewServices, cardViewShopsAndRestaurants,
          binding_customActionbar, imgCenterPlan, imgNewsAndEvents, imgOffers, imgServices, imgShops,
          layoutCurrent, layoutGrid, layoutImg, layoutOpeningHours, layoutTopThemes, progressBar,
          rvCurrent, scrollView, swipeRefresh, txtCenterPlan, txtCurrent, txtNewsAndEvents,
          txtOffers, txtServices, txtShops);
    }
    // Reached only through a break, so id is an id from R, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name; for example, a missing txtShops yields a message
    // ending in id/txtShops.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
