/*
 * Binds the activity_im_red_packet_detail layout, which has a RelativeLayout root and eleven
 * required child views, mostly TextViews and ImageViews. Callers get an instance from inflate,
 * which creates the tree, or from bind, which reuses a tree that already exists. bind checks the
 * ids in declaration order and stops at the first one that is absent. It reports that id by
 * resource name in a NullPointerException, so a partly bound object is never returned.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityImRedPacketDetailBinding implements ViewBinding {
  /**
   * The same object bind received. getRoot hands it out typed as RelativeLayout, so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView receiveAvatarImage;

  @NonNull
  public final TextView receiveNameText;

  @NonNull
  public final TextView redPacketTitle;

  @NonNull
  public final ImageView sendImageView;

  @NonNull
  public final TextView sendNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The field name differs from the layout id: it is found under R.id.tv_back, so searching the
   * layout XML for tvBack will not find it.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * Each argument maps one-to-one onto a final field, so the object holds only references and
   * never copies view state.
   */
  private ActivityImRedPacketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView contentText, @NonNull TextView moneyText,
      @NonNull ImageView receiveAvatarImage, @NonNull TextView receiveNameText,
      @NonNull TextView redPacketTitle, @NonNull ImageView sendImageView,
      @NonNull TextView sendNameText, @NonNull TextView timeText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.contentText = contentText;
    this.moneyText = moneyText;
    this.receiveAvatarImage = receiveAvatarImage;
    this.receiveNameText = receiveNameText;
    this.redPacketTitle = redPacketTitle;
    this.sendImageView = sendImageView;
    this.sendNameText = sendNameText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that inflates detached. The result must be set as content or added to a
   * parent before it can be displayed.
   */
  @NonNull
  public static ActivityImRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. That way addView runs at most once, in the branch
    // below, instead of inside the inflater as well.
    View root = inflater.inflate(R.layout.activity_im_red_packet_detail, parent, false);
    // With attachToParent true, a null parent fails at addView, so the parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImRedPacketDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If more than one view is missing, only the first in this order is reported. Example: if both
    // moneyText and timeText are absent, the exception names moneyText.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.receiveAvatarImage;
      ImageView receiveAvatarImage = rootView.findViewById(id);
      if (receiveAvatarImage == null) {
        break missingId;
      }

      id = R.id.receiveNameText;
      TextView receiveNameText = rootView.findViewById(id);
      if (receiveNameText == null) {
        break missingId;
      }

      id = R.id.redPacketTitle;
      TextView redPacketTitle = rootView.findViewById(id);
      if (redPacketTitle == null) {
        break missingId;
      }

      id = R.id.sendImageView;
      ImageView sendImageView = rootView.findViewById(id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.sendNameText;
      TextView sendNameText = rootView.findViewById(id);
      if (sendNameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a RelativeLayout still
      // fails, here at the cast.
      return new ActivityImRedPacketDetailBinding((RelativeLayout) rootView, bgImage, contentText,
          moneyText, receiveAvatarImage, receiveNameText, redPacketTitle, sendImageView,
          sendNameText, timeText, titleLayout, tvBack);
    }
    // Converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
