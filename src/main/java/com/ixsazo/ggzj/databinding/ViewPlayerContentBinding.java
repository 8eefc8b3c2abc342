/*
 * Binds the views of the view_player_content layout to typed final fields, so callers reach each
 * child without their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, or a caller passes an existing root straight to bind. bind finds all nineteen child
 * views by id in a fixed order. Only when every one is present does it build the binding, with the
 * root cast to RelativeLayout. The fields are set once in the private constructor and are final,
 * so a binding stays tied to the view tree it was made from.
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
import com.ixsazo.ggzj.view.LikeLayout;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewPlayerContentBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind casts the incoming
   * view to RelativeLayout, so a root of any other type fails there with a ClassCastException.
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
  public final LikeLayout likeLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Read from the view whose id is player_cloud_view, unlike the other fields, whose names match
   * their ids exactly.
   */
  @NonNull
  public final TXCloudVideoView playerCloudView;

  @NonNull
  public final LinearLayout rightBarLayout;

  @NonNull
  public final TextView seeGoodText;

  @NonNull
  public final TextView shareText;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores them.
   */
  private ViewPlayerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull Button buyButton,
      @NonNull TextView commentText, @NonNull TextView contentText, @NonNull ImageView coverImage,
      @NonNull ImageView focusImage, @NonNull FrameLayout focusLayout,
      @NonNull ImageView goodImage, @NonNull RelativeLayout goodLayout,
      @NonNull TextView goodNameText, @NonNull TextView goodPriceText, @NonNull LikeButton likeBtn,
      @NonNull TextView likeCountText, @NonNull LikeLayout likeLayout, @NonNull TextView nameText,
      @NonNull TXCloudVideoView playerCloudView, @NonNull LinearLayout rightBarLayout,
      @NonNull TextView seeGoodText, @NonNull TextView shareText) {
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
    this.likeLayout = likeLayout;
    this.nameText = nameText;
    this.playerCloudView = playerCloudView;
    this.rightBarLayout = rightBarLayout;
    this.seeGoodText = seeGoodText;
    this.shareText = shareText;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the tree in which every bound field
   * lives.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes have no container to apply them
   * and nothing is attached; the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static ViewPlayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ViewPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params
    // suited to the parent while the attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_player_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as a root supplied by a caller.
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first absent id. For example, if the layout
   * lacks likeBtn, the avatarImage through goodPriceText lookups succeed, id ends as R.id.likeBtn,
   * and the message names that resource; the views after it are never searched.
   */
  @NonNull
  public static ViewPlayerContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatarImage;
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

      id = R.id.likeLayout;
      LikeLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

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

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ViewPlayerContentBinding((RelativeLayout) rootView, avatarImage, buyButton,
          commentText, contentText, coverImage, focusImage, focusLayout, goodImage, goodLayout,
          goodNameText, goodPriceText, likeBtn, likeCountText, likeLayout, nameText,
          playerCloudView, rightBarLayout, seeGoodText, shareText);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before calling
    // findViewById; getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by the resource name, with no separator
    // added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
