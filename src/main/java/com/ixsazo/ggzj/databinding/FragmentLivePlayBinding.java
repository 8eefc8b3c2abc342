/*
 * Holds typed references to the views of the live-play fragment layout, so callers can reach each
 * one without repeated lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_live_play and then binds it, or from bind on a view tree that already exists.
 * bind resolves every required child by ID and wraps two included sub-layouts in their own binding
 * objects. It fails fast if any child is absent. Once built, the object only exposes these views:
 * it keeps no other state and changes none of them.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.view.LiveGiftView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Final with a private constructor, so the static inflate and bind methods are the only ways to
 * get an instance, and every field is final and set exactly once.
 */
public final class FragmentLivePlayBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final ImageView audienceBackground;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for a
   * child, so anything done through either field affects the same view.
   */
  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final FrameLayout btnMessageInput;

  @NonNull
  public final TextView customMsgLayout;

  /**
   * Binding for an included sub-layout, built from the view found under R.id.focusLayout; its own
   * fields reach that sub-layout's children.
   */
  @NonNull
  public final ViewLiveFocusBinding focusLayout;

  @NonNull
  public final FrameLayout giftImage;

  @NonNull
  public final LiveGiftView giftView;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final FrameLayout goodsImage;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final ListView imMsgListview;

  /**
   * Binding for the included pusher-info sub-layout, built from the view found under
   * R.id.layout_live_pusher_info.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView liveIdText;

  @NonNull
  public final ImageView redPacketImage;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final FrameLayout toolBarMoreLayout;

  /**
   * Only stores references; bind is its sole caller and has already checked every argument for
   * null.
   */
  private FragmentLivePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull ImageView audienceBackground,
      @NonNull RelativeLayout audiencePlayRoot, @NonNull ImageView btnBack,
      @NonNull ImageView btnLike, @NonNull FrameLayout btnMessageInput,
      @NonNull TextView customMsgLayout, @NonNull ViewLiveFocusBinding focusLayout,
      @NonNull FrameLayout giftImage, @NonNull LiveGiftView giftView,
      @NonNull TextView goodCountText, @NonNull FrameLayout goodsImage,
      @NonNull TCHeartLayout heartLayout, @NonNull ListView imMsgListview,
      @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo, @NonNull TextView likeCountText,
      @NonNull TextView liveIdText, @NonNull ImageView redPacketImage,
      @NonNull RelativeLayout toolBar, @NonNull FrameLayout toolBarMoreLayout) {
    this.rootView = rootView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoView = anchorVideoView;
    this.audienceBackground = audienceBackground;
    this.audiencePlayRoot = audiencePlayRoot;
    this.btnBack = btnBack;
    this.btnLike = btnLike;
    this.btnMessageInput = btnMessageInput;
    this.customMsgLayout = customMsgLayout;
    this.focusLayout = focusLayout;
    this.giftImage = giftImage;
    this.giftView = giftView;
    this.goodCountText = goodCountText;
    this.goodsImage = goodsImage;
    this.heartLayout = heartLayout;
    this.imMsgListview = imMsgListview;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.likeCountText = likeCountText;
    this.liveIdText = liveIdText;
    this.redPacketImage = redPacketImage;
    this.toolBar = toolBar;
    this.toolBarMoreLayout = toolBarMoreLayout;
  }

  /**
   * Returns the concrete RelativeLayout type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no parent LayoutParams and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent fixed to false, so it is used only to build the root's
    // LayoutParams; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_live_play, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout file that lacks any required ID fails
    // here at creation time.
    return bind(root);
  }

  @NonNull
  public static FragmentLivePlayBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, skipping
    // the return and reaching the throw below. Getting to the end of the block means every view
    // was found.
    missingId: {
      id = R.id.anchor_rl_controllLayer;
      // findViewById searches the root and all its descendants, so each of these views can sit at
      // any depth.
      RelativeLayout anchorRlControllLayer = rootView.findViewById(id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = rootView.findViewById(id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      TXCloudVideoView anchorVideoView = rootView.findViewById(id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.audience_background;
      ImageView audienceBackground = rootView.findViewById(id);
      if (audienceBackground == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills this field. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and because it runs after four
      // successful lookups, that error replaces any missing-ID report for views checked later.
      RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      FrameLayout btnMessageInput = rootView.findViewById(id);
      if (btnMessageInput == null) {
        break missingId;
      }

      id = R.id.customMsgLayout;
      TextView customMsgLayout = rootView.findViewById(id);
      if (customMsgLayout == null) {
        break missingId;
      }

      id = R.id.focusLayout;
      View focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so anything ViewLiveFocusBinding.bind
      // throws propagates out before the remaining views are looked up.
      ViewLiveFocusBinding binding_focusLayout = ViewLiveFocusBinding.bind(focusLayout);

      id = R.id.giftImage;
      FrameLayout giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftView;
      LiveGiftView giftView = rootView.findViewById(id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.goodCountText;
      TextView goodCountText = rootView.findViewById(id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      FrameLayout goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      TCHeartLayout heartLayout = rootView.findViewById(id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.im_msg_listview;
      ListView imMsgListview = rootView.findViewById(id);
      if (imMsgListview == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      View layoutLivePusherInfo = rootView.findViewById(id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      // Same pattern as focusLayout: the found view is wrapped in its own binding before the
      // lookups continue.
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      id = R.id.likeCountText;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.liveIdText;
      TextView liveIdText = rootView.findViewById(id);
      if (liveIdText == null) {
        break missingId;
      }

      id = R.id.redPacketImage;
      ImageView redPacketImage = rootView.findViewById(id);
      if (redPacketImage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarMoreLayout;
      FrameLayout toolBarMoreLayout = rootView.findViewById(id);
      if (toolBarMoreLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the same cast already succeeded above.
      return new FragmentLivePlayBinding((RelativeLayout) rootView, anchorRlControllLayer,
          anchorRvAvatar, anchorVideoView, audienceBackground, audiencePlayRoot, btnBack, btnLike,
          btnMessageInput, customMsgLayout, binding_focusLayout, giftImage, giftView, goodCountText,
          goodsImage, heartLayout, imMsgListview, binding_layoutLivePusherInfo, likeCountText,
          liveIdText, redPacketImage, toolBar, toolBarMoreLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/btn_like when that view is absent, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one NullPointerException type, so a caller that
    // wants to handle a broken layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
