/*
 * Holds typed references to the views of the fragment_event_detail layout, so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child, wraps the included action bar and divider in
 * their own bindings, and only then calls the private constructor. A missing child stops bind with
 * a NullPointerException naming the first absent id, so a binding object exists only when all
 * fourteen views were found.
 */
package com.dorrito.tiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrito.core.databinding.CustomActionbarBinding;
import com.dorrito.core.databinding.DividerBinding;
import com.dorrito.core.util.DynamicImageView;
import com.dorrito.ecewebview.EceWebView;
import com.dorrito.tiles.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicImageView banner;

  @NonNull
  public final CardView cardEventDetailBtn;

  /**
   * This is a binding object for the included action bar layout, not a view, and its own children
   * are reached through it.
   */
  @NonNull
  public final CustomActionbarBinding customActionbar;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final Button eventDetailBtn;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutDetailBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final EceWebView webViewBody;

  private FragmentEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicImageView banner, @NonNull CardView cardEventDetailBtn,
      @NonNull CustomActionbarBinding customActionbar, @NonNull DividerBinding divider,
      @NonNull Button eventDetailBtn, @NonNull AppCompatImageView imgHeart,
      @NonNull ImageView imgShare, @NonNull LinearLayout layoutDetailBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView txtDate, @NonNull TextView txtName,
      @NonNull TextView txtSender, @NonNull TextView txtSubtitle,
      @NonNull EceWebView webViewBody) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardEventDetailBtn = cardEventDetailBtn;
    this.customActionbar = customActionbar;
    this.divider = divider;
    this.eventDetailBtn = eventDetailBtn;
    this.imgHeart = imgHeart;
    this.imgShare = imgShare;
    this.layoutDetailBtn = layoutDetailBtn;
    this.progressBar = progressBar;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSender = txtSender;
    this.txtSubtitle = txtSubtitle;
    this.webViewBody = webViewBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, as a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the root element are not applied; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the branch below, so the root handed to bind is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still holding the failed
    // id, so the lines after the block run only on failure and full success returns from inside.
    // For example, if txtName is absent, the first ten lookups pass and id equals R.id.txtName at
    // the break.
    missingId: {
      id = R.id.banner;
      // The generic lookup is assigned to a typed local, so a view with this id but a different
      // class fails with ClassCastException rather than this method's NullPointerException.
      DynamicImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_event_detail_btn;
      CardView cardEventDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardEventDetailBtn == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      // Found as a plain View because it is an included layout; CustomActionbarBinding.bind then
      // does its own lookups inside it and can throw for ids of its own.
      View customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_customActionbar = CustomActionbarBinding.bind(customActionbar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.event_detail_btn;
      Button eventDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailBtn == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutDetailBtn;
      LinearLayout layoutDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.webViewBody;
      EceWebView webViewBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewBody == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here and not earlier.
      return new FragmentEventDetailBinding((RelativeLayout) rootView, banner, cardEventDetailBtn,
          binding_customActionbar, binding_divider, eventDetailBtn, imgHeart, imgShare,
          layoutDetailBtn, progressBar, txtDate, txtName, txtSender, txtSubtitle, webViewBody);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
