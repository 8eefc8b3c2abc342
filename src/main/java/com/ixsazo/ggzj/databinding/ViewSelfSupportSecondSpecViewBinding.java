/*
 * Binds the view_self_support_second_spec_view layout, a LinearLayout root with five TextViews, to
 * final public fields. inflate creates the layout and passes it to bind. bind checks editImage,
 * memberPriceText, nameText, originalPriceText and salePriceText in that order and builds the
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewSelfSupportSecondSpecViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView despite its name, matching the type under which bind looks it up.
   */
  @NonNull
  public final TextView editImage;

  @NonNull
  public final TextView memberPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView salePriceText;

  /**
   * Every parameter after the root is a TextView, so argument order alone keeps each view in its
   * own field; bind passes them in declaration order.
   */
  private ViewSelfSupportSecondSpecViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editImage, @NonNull TextView memberPriceText, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView salePriceText) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.memberPriceText = memberPriceText;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.salePriceText = salePriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
   * container.
   */
  @NonNull
  public static ViewSelfSupportSecondSpecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfSupportSecondSpecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_self_support_second_spec_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfSupportSecondSpecViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.editImage;
      TextView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.memberPriceText;
      TextView memberPriceText = rootView.findViewById(id);
      if (memberPriceText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.salePriceText;
      TextView salePriceText = rootView.findViewById(id);
      if (salePriceText == null) {
        break missingId;
      }

      // Only reached when all five lookups return a view; the root is cast to LinearLayout here.
      return new ViewSelfSupportSecondSpecViewBinding((LinearLayout) rootView, editImage,
          memberPriceText, nameText, originalPriceText, salePriceText);
    }
    // For example, with memberPriceText absent, editImage is found, id becomes
    // R.id.memberPriceText, and the message names it without nameText or the later ids ever being
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
