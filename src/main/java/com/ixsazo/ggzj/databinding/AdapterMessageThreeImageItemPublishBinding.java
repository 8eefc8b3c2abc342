/*
 * Binds the adapter_message_three_image_item_publish layout: sixteen child views under a
 * RelativeLayout root, resolved by id in bind and stored in final public fields through the
 * private constructor. The inflate overloads create the view tree and always hand it to bind, so
 * both paths run the same checks. Lookups run in a fixed order, and the first absent view aborts
 * binding with a NullPointerException, so no partly filled instance is ever returned.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageThreeImageItemPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * All three image fields are plain ImageView here, while the adapter_message_three_image_item
   * binding types two of them as RoundedImageView; each type must match the layout's class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView locationText;

  /**
   * Declared as a FrameLayout, so only FrameLayout and ViewGroup methods are available on it;
   * TextView calls such as setText do not compile.
   */
  @NonNull
  public final FrameLayout moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind; the argument order must stay in step with the call
   * at the end of bind, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private AdapterMessageThreeImageItemPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView closeText,
      @NonNull TextView commentText, @NonNull TextView focusText,
      @NonNull LinearLayout imageLayout, @NonNull ImageView imageOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull TextView likeText, @NonNull TextView locationText,
      @NonNull FrameLayout moreText, @NonNull TextView nameText, @NonNull TextView shareText,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.closeText = closeText;
    this.commentText = commentText;
    this.focusText = focusText;
    this.imageLayout = imageLayout;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.likeText = likeText;
    this.locationText = locationText;
    this.moreText = moreText;
    this.nameText = nameText;
    this.shareText = shareText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageThreeImageItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageThreeImageItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than the parent;
    // addView then attaches it if asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_three_image_item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageThreeImageItemPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The break statements jump past the return to the error path, keeping id set to the lookup
    // that failed; if likeText and titleText are both absent, only likeText is reported because it
    // is checked first.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.focusText;
      TextView focusText = rootView.findViewById(id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.moreText;
      FrameLayout moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind gets a view whose class is not
      // RelativeLayout.
      return new AdapterMessageThreeImageItemPublishBinding((RelativeLayout) rootView, avatarImage,
          closeText, commentText, focusText, imageLayout, imageOne, imageThree, imageTwo, likeText,
          locationText, moreText, nameText, shareText, stateText, timeText, titleText);
    }
    // getResourceName gives the full form package:type/entry, so a missing stateText reads as
    // package:id/stateText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
