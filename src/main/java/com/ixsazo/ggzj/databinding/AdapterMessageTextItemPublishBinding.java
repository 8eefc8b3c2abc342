/*
 * Binds the adapter_message_text_item_publish layout, a RelativeLayout with twelve named children:
 * one RoundedImageView, one FrameLayout and ten TextViews. It matches the item-publish binding
 * minus the content image. Both inflate overloads inflate the layout detached, attach it when
 * asked, and then run bind. bind resolves each child by ID in a fixed order and builds the binding
 * only after all twelve are found; otherwise it throws, naming the first absent ID. The private
 * constructor sets every final reference once, so each instance stays tied to one view tree.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageTextItemPublishBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to RelativeLayout.
   */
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
  public final TextView likeText;

  @NonNull
  public final TextView locationText;

  /**
   * Typed as FrameLayout, so text or click targets are set on it or its children rather than
   * treated as a TextView.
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
   * Ten parameters share the TextView type and are matched by position, so a swapped pair in the
   * call from bind compiles but binds the wrong views.
   */
  private AdapterMessageTextItemPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView closeText,
      @NonNull TextView commentText, @NonNull TextView focusText, @NonNull TextView likeText,
      @NonNull TextView locationText, @NonNull FrameLayout moreText, @NonNull TextView nameText,
      @NonNull TextView shareText, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.closeText = closeText;
    this.commentText = commentText;
    this.focusText = focusText;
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
  public static AdapterMessageTextItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageTextItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.adapter_message_text_item_publish, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageTextItemPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out with id still set to its identifier, so the exception names
    // the first missing child, for example R.id.focusText.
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
      // findViewById is generic, so a non-FrameLayout view under this ID throws ClassCastException
      // on assignment instead of reaching the null check.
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

      // Runs only after all twelve lookups succeed; the root cast throws ClassCastException if it
      // is not a RelativeLayout.
      return new AdapterMessageTextItemPublishBinding((RelativeLayout) rootView, avatarImage,
          closeText, commentText, focusText, likeText, locationText, moreText, nameText, shareText,
          stateText, timeText, titleText);
    }
    // Reached only through a break, so id is always one of the twelve identifiers tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
