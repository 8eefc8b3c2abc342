/*
 * Binds the video content layout, whose root is a RelativeLayout, to eighteen typed child views,
 * among them the avatar, buy button, text fields, cover and product images, a like button, the
 * video view and a side bar. Either inflate overload builds the tree from
 * R.layout.view_vod_content and hands the root to bind, which can also be called directly on a
 * view inflated elsewhere. bind looks up each child by ID in a fixed order and either returns one
 * holder with every reference set or throws on the first absent ID, so callers never get a partly
 * filled binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.like.LikeButton;
import com.ixsazo.ggzj.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewVodContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view a caller places on screen, with the
   * child fields below all inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView focusImage;

  @NonNull
  public final FrameLayout focusLayout;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView goodPriceText;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView myText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TXCloudVideoView playerCloudView;

  @NonNull
  public final LinearLayout rightBarLayout;

  @NonNull
  public final TextView seeGoodText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what the
   * NonNull fields rely on.
   */
  private ViewVodContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull Button buyButton,
      @NonNull TextView commentText, @NonNull TextView contentText, @NonNull ImageView coverImage,
      @NonNull ImageView focusImage, @NonNull FrameLayout focusLayout,
      @NonNull ImageView goodImage, @NonNull RelativeLayout goodLayout,
      @NonNull TextView goodNameText, @NonNull TextView goodPriceText, @NonNull LikeButton likeBtn,
      @NonNull TextView likeCountText, @NonNull TextView myText, @NonNull TextView nameText,
      @NonNull TXCloudVideoView playerCloudView, @NonNull LinearLayout rightBarLayout,
      @NonNull TextView seeGoodText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.buyButton = buyButton;
    this.commentText = commentText;
    this.contentText = contentText;
    this.coverImage = coverImage;
    this.focusImage = focusImage;
    this.focusLayout = focusLayout;
    this.goodImage = goodImage;
    this.goodLayout = goodLayout;
    this.goodNameText = goodNameText;
    this.goodPriceText = goodPriceText;
    this.likeBtn = likeBtn;
    this.likeCountText = likeCountText;
    this.myText = myText;
    this.nameText = nameText;
    this.playerCloudView = playerCloudView;
    this.rightBarLayout = rightBarLayout;
    this.seeGoodText = seeGoodText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVodContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added at most once, by the explicit addView below; with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.view_vod_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVodContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first absent view; id still holds that view's ID,
    // so the code after the block can name it.
    missingId: {
      id = R.id.avatarImage;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this ID but another class throws ClassCastException
      // rather than the missing-ID error.
      CircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.focusImage;
      ImageView focusImage = rootView.findViewById(id);
      if (focusImage == null) {
        break missingId;
      }

      id = R.id.focusLayout;
      FrameLayout focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.goodPriceText;
      TextView goodPriceText = rootView.findViewById(id);
      if (goodPriceText == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = rootView.findViewById(id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The resource ID keeps the layout's underscore name while the field is camel case.
      id = R.id.player_cloud_view;
      TXCloudVideoView playerCloudView = rootView.findViewById(id);
      if (playerCloudView == null) {
        break missingId;
      }

      id = R.id.rightBarLayout;
      LinearLayout rightBarLayout = rootView.findViewById(id);
      if (rightBarLayout == null) {
        break missingId;
      }

      id = R.id.seeGoodText;
      TextView seeGoodText = rootView.findViewById(id);
      if (seeGoodText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root is cast here, so a root
      // that is not a RelativeLayout throws at this point.
      return new ViewVodContentBinding((RelativeLayout) rootView, avatarImage, buyButton,
          commentText, contentText, coverImage, focusImage, focusLayout, goodImage, goodLayout,
          goodNameText, goodPriceText, likeBtn, likeCountText, myText, nameText, playerCloudView,
          rightBarLayout, seeGoodText);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so an absent
    // likeBtn gives a message ending in id/likeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
