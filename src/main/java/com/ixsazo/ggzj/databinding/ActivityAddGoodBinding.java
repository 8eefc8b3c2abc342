/*
 * Binds the activity_add_good screen, which combines five custom views (goodInfoView, specView,
 * imageTextView, serviceView and serviceInfoView), two RadioButtons, a submit Button and a blue
 * title bar. bind walks nine ids in a fixed order. It either builds the binding with all of them
 * or throws a NullPointerException naming the first absent id; inflate simply inflates the layout
 * and funnels into bind. Because the fields are final and set once in the private constructor, a
 * binding always refers to the view tree it was created from.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodInfoView;
import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView;
import com.ixsazo.ggzj.ui.mine.business.view.GoodImageTextView;
import com.ixsazo.ggzj.ui.mine.business.view.GoodServiceInfoView;
import com.ixsazo.ggzj.ui.mine.business.view.GoodServiceView;

public final class ActivityAddGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddGoodInfoView goodInfoView;

  @NonNull
  public final GoodImageTextView imageTextView;

  @NonNull
  public final RadioButton notPublishRadio;

  @NonNull
  public final RadioButton publishRadio;

  @NonNull
  public final GoodServiceInfoView serviceInfoView;

  @NonNull
  public final GoodServiceView serviceView;

  @NonNull
  public final AddGoodSpecView specView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleBlueColorBinding titleLayout;

  /**
   * Stores exactly what bind located; no lookups or checks happen here, so it relies on bind
   * having already rejected null views.
   */
  private ActivityAddGoodBinding(@NonNull LinearLayout rootView,
      @NonNull AddGoodInfoView goodInfoView, @NonNull GoodImageTextView imageTextView,
      @NonNull RadioButton notPublishRadio, @NonNull RadioButton publishRadio,
      @NonNull GoodServiceInfoView serviceInfoView, @NonNull GoodServiceView serviceView,
      @NonNull AddGoodSpecView specView, @NonNull Button submitButton,
      @NonNull LayoutTitleBlueColorBinding titleLayout) {
    this.rootView = rootView;
    this.goodInfoView = goodInfoView;
    this.imageTextView = imageTextView;
    this.notPublishRadio = notPublishRadio;
    this.publishRadio = publishRadio;
    this.serviceInfoView = serviceInfoView;
    this.serviceView = serviceView;
    this.specView = specView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; instead the root is added to the parent manually when
    // attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an inflated activity_add_good tree, which must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityAddGoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.goodInfoView;
      AddGoodInfoView goodInfoView = rootView.findViewById(id);
      if (goodInfoView == null) {
        break missingId;
      }

      id = R.id.imageTextView;
      GoodImageTextView imageTextView = rootView.findViewById(id);
      if (imageTextView == null) {
        break missingId;
      }

      // The two RadioButtons are looked up independently; nothing here groups them or checks which
      // one is selected.
      id = R.id.notPublishRadio;
      RadioButton notPublishRadio = rootView.findViewById(id);
      if (notPublishRadio == null) {
        break missingId;
      }

      id = R.id.publishRadio;
      RadioButton publishRadio = rootView.findViewById(id);
      if (publishRadio == null) {
        break missingId;
      }

      id = R.id.serviceInfoView;
      GoodServiceInfoView serviceInfoView = rootView.findViewById(id);
      if (serviceInfoView == null) {
        break missingId;
      }

      id = R.id.serviceView;
      GoodServiceView serviceView = rootView.findViewById(id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.specView;
      AddGoodSpecView specView = rootView.findViewById(id);
      if (specView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // titleLayout comes last, so a layout lacking only the title bar fails after all eight other
      // views were found.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Unlike the screens with a white title bar, this one wraps the title view in
      // LayoutTitleBlueColorBinding.
      LayoutTitleBlueColorBinding binding_titleLayout = LayoutTitleBlueColorBinding.bind(titleLayout);

      return new ActivityAddGoodBinding((LinearLayout) rootView, goodInfoView, imageTextView,
          notPublishRadio, publishRadio, serviceInfoView, serviceView, specView, submitButton,
          binding_titleLayout);
    }
    // Example: if specView were absent, id would equal R.id.specView at the break, and the message
    // would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
