/*
 * Binds the activity_exhibition_add_good layout: edit fields, three RecyclerViews, labels, an
 * image, a submit button, an AmountEditText and a blue title section. Both inflate overloads end
 * in bind, which checks twelve child ids one at a time. It returns an instance only when all of
 * them resolve; otherwise it throws naming the first id that did not.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class ActivityExhibitionAddGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText afterSaleDetailEdit;

  @NonNull
  public final RecyclerView bannerImageRV;

  @NonNull
  public final RecyclerView detailImageRV;

  @NonNull
  public final TextView exhibitorText;

  @NonNull
  public final EditText goodDescEdit;

  @NonNull
  public final EditText goodNameEdit;

  @NonNull
  public final RecyclerView mainImageRV;

  /**
   * Typed as the project's AmountEditText rather than a plain EditText, so the view under
   * R.id.priceEdit must be that class.
   */
  @NonNull
  public final AmountEditText priceEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LayoutTitleBlueColorBinding titleLayout;

  @NonNull
  public final ImageView videoImage;

  private ActivityExhibitionAddGoodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText afterSaleDetailEdit, @NonNull RecyclerView bannerImageRV,
      @NonNull RecyclerView detailImageRV, @NonNull TextView exhibitorText,
      @NonNull EditText goodDescEdit, @NonNull EditText goodNameEdit,
      @NonNull RecyclerView mainImageRV, @NonNull AmountEditText priceEdit,
      @NonNull Button submitButton, @NonNull TextView tipText,
      @NonNull LayoutTitleBlueColorBinding titleLayout, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.afterSaleDetailEdit = afterSaleDetailEdit;
    this.bannerImageRV = bannerImageRV;
    this.detailImageRV = detailImageRV;
    this.exhibitorText = exhibitorText;
    this.goodDescEdit = goodDescEdit;
    this.goodNameEdit = goodNameEdit;
    this.mainImageRV = mainImageRV;
    this.priceEdit = priceEdit;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned even when attaching, because the inflater is told not to attach
    // and addView is called separately. A true attachToParent with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_exhibition_add_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionAddGoodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups follow the same order as the fields. For example, if the first nine are found but
    // tipText is missing, the throw reports R.id.tipText, and titleLayout and videoImage are never
    // searched.
    missingId: {
      id = R.id.afterSaleDetailEdit;
      EditText afterSaleDetailEdit = rootView.findViewById(id);
      if (afterSaleDetailEdit == null) {
        break missingId;
      }

      id = R.id.bannerImageRV;
      RecyclerView bannerImageRV = rootView.findViewById(id);
      if (bannerImageRV == null) {
        break missingId;
      }

      id = R.id.detailImageRV;
      RecyclerView detailImageRV = rootView.findViewById(id);
      if (detailImageRV == null) {
        break missingId;
      }

      id = R.id.exhibitorText;
      TextView exhibitorText = rootView.findViewById(id);
      if (exhibitorText == null) {
        break missingId;
      }

      id = R.id.goodDescEdit;
      EditText goodDescEdit = rootView.findViewById(id);
      if (goodDescEdit == null) {
        break missingId;
      }

      id = R.id.goodNameEdit;
      EditText goodNameEdit = rootView.findViewById(id);
      if (goodNameEdit == null) {
        break missingId;
      }

      id = R.id.mainImageRV;
      RecyclerView mainImageRV = rootView.findViewById(id);
      if (mainImageRV == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      // findViewById casts its result to the declared type. A view with this id that is some other
      // EditText would raise ClassCastException here rather than reach the null check.
      AmountEditText priceEdit = rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title section's view becomes a nested binding before the last lookup, so its own bind
      // runs even if videoImage turns out to be missing.
      LayoutTitleBlueColorBinding binding_titleLayout = LayoutTitleBlueColorBinding.bind(titleLayout);

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type, such as
      // the three RecyclerViews and the three EditTexts, so a swap would still compile and leave
      // fields pointing at the wrong widgets.
      return new ActivityExhibitionAddGoodBinding((LinearLayout) rootView, afterSaleDetailEdit,
          bannerImageRV, detailImageRV, exhibitorText, goodDescEdit, goodNameEdit, mainImageRV,
          priceEdit, submitButton, tipText, binding_titleLayout, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
