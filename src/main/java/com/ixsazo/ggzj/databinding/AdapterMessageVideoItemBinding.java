/*
 * Holds references to eight views of the adapter_message_video_item layout under its
 * RelativeLayout root, including one of type GoodDetailPlayerView. Views come either from inflate,
 * which always hands its result to bind, or from bind called on an existing view. bind finds each
 * child by id, stops at the first one absent with a NullPointerException, and otherwise builds the
 * instance through the private constructor, whose fields never change afterwards.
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
import com.ixsazo.ggzj.view.GoodDetailPlayerView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playImage;

  /**
   * Declared with the concrete GoodDetailPlayerView type, so the layout must use that class at
   * this id or bind fails with ClassCastException.
   */
  @NonNull
  public final GoodDetailPlayerView superPlayerView;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final FrameLayout videoLayout;

  private AdapterMessageVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView contentText,
      @NonNull LinearLayout headLayout, @NonNull TextView nameText, @NonNull ImageView playImage,
      @NonNull GoodDetailPlayerView superPlayerView, @NonNull ImageView videoImage,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.headLayout = headLayout;
    this.nameText = nameText;
    this.playImage = playImage;
    this.superPlayerView = superPlayerView;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout_ attributes are not applied and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind casts; attaching
    // happens through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageVideoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      // Lookup order decides which missing view is reported: with both superPlayerView and
      // videoLayout absent, the break here leaves id at superPlayerView.
      id = R.id.superPlayerView;
      GoodDetailPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new AdapterMessageVideoItemBinding((RelativeLayout) rootView, avatarImage, contentText,
          headLayout, nameText, playImage, superPlayerView, videoImage, videoLayout);
    }
    // Builds a name of the form package:id/entry from the failed id, for example
    // package:id/playImage if playImage was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
