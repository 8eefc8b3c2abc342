/*
 * Binds the views of the activity_camera_anchor layout to typed final fields, including custom
 * views from the app and from the imported video and danmaku libraries. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up each required id in a fixed order,
 * casts it and passes every result to the private constructor. The included pusher-info view gets
 * its own LayoutLivePusherInfoBinding, and rlRoot is the root itself rather than a looked-up
 * child. The first id that is not found stops binding with a NullPointerException, so an instance
 * exists only when every listed view was present.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.ChatRecyclerView;
import com.ixsazo.ggzj.ui.live.view.AudienceEnterView;
import com.ixsazo.ggzj.ui.live.view.AvatarListView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.music.TCAudioControl;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityCameraAnchorBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns. bind passes the same object again as
   * rlRoot, so the two fields are always identical.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast in bind to the app's TCAudioControl, so the layout element for anchor_audio_control must
   * be that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final TCAudioControl anchorAudioControl;

  /**
   * Typed as the danmaku library's DanmakuView. As with every field here, the element the layout
   * declares for this id must match the cast in bind.
   */
  @NonNull
  public final DanmakuView anchorDanmakuView;

  @NonNull
  public final LinearLayout anchorLlAudioPlugin;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  /**
   * One of four TXCloudVideoView fields, together with videoPlayer1 to videoPlayer3. Each has its
   * own id and its own required lookup.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final AudienceEnterView audienceEnterView;

  @NonNull
  public final AvatarListView avatarListView;

  @NonNull
  public final Button beautyBtn;

  @NonNull
  public final SeekBar beautySeekbar;

  @NonNull
  public final Button btnAudioClose;

  @NonNull
  public final Button btnAudioCtrl;

  @NonNull
  public final Button btnAudioEffect;

  /**
   * Typed FrameLayout, like btnMessageInput, so the layout element for btn_close must be a
   * FrameLayout or a subclass. Changing that element's type means changing this field and its cast
   * together.
   */
  @NonNull
  public final FrameLayout btnClose;

  /**
   * btnKickOut1 to btnKickOut3 are three separate required ids. A layout that drops any one of
   * them fails bind.
   */
  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  /**
   * Typed ImageView rather than Button, so the layout element for btn_like must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final FrameLayout btnMessageInput;

  @NonNull
  public final ChatRecyclerView chatRV;

  /**
   * frameLayout1 to frameLayout3, like the numbered loading and player views, are looked up one by
   * one in numeric order within each set.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final FrameLayout giftImage;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final FrameLayout goodsImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  /**
   * Holds a binding for an included view rather than a view. Its children are reached through it
   * and are not fields of this class.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final FrameLayout loadingBackground1;

  @NonNull
  public final FrameLayout loadingBackground2;

  @NonNull
  public final FrameLayout loadingBackground3;

  @NonNull
  public final ImageView loadingImageview1;

  @NonNull
  public final ImageView loadingImageview2;

  @NonNull
  public final ImageView loadingImageview3;

  @NonNull
  public final ImageView redPacketImage;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field never reaches the
   * missing-id path and always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView showGiftImage;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final FrameLayout toolBarMoreLayout;

  @NonNull
  public final TXCloudVideoView videoPlayer1;

  @NonNull
  public final TXCloudVideoView videoPlayer2;

  @NonNull
  public final TXCloudVideoView videoPlayer3;

  /**
   * Only bind calls this, after every lookup succeeded. rootView and rlRoot receive the same
   * object.
   */
  private ActivityCameraAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull TCAudioControl anchorAudioControl, @NonNull DanmakuView anchorDanmakuView,
      @NonNull LinearLayout anchorLlAudioPlugin, @NonNull RelativeLayout anchorRlControllLayer,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull AudienceEnterView audienceEnterView,
      @NonNull AvatarListView avatarListView, @NonNull Button beautyBtn,
      @NonNull SeekBar beautySeekbar, @NonNull Button btnAudioClose, @NonNull Button btnAudioCtrl,
      @NonNull Button btnAudioEffect, @NonNull FrameLayout btnClose, @NonNull Button btnKickOut1,
      @NonNull Button btnKickOut2, @NonNull Button btnKickOut3, @NonNull ImageView btnLike,
      @NonNull FrameLayout btnMessageInput, @NonNull ChatRecyclerView chatRV,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull LinearLayout giftContainer,
      @NonNull FrameLayout giftImage, @NonNull TextView goodCountText,
      @NonNull FrameLayout goodsImage, @NonNull RelativeLayout headerLayout,
      @NonNull TCHeartLayout heartLayout, @NonNull LinearLayout layoutFaceBeauty,
      @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo, @NonNull TextView likeCountText,
      @NonNull FrameLayout loadingBackground1, @NonNull FrameLayout loadingBackground2,
      @NonNull FrameLayout loadingBackground3, @NonNull ImageView loadingImageview1,
      @NonNull ImageView loadingImageview2, @NonNull ImageView loadingImageview3,
      @NonNull ImageView redPacketImage, @NonNull RelativeLayout rlRoot,
      @NonNull ImageView showGiftImage, @NonNull LinearLayout toolBar,
      @NonNull FrameLayout toolBarMoreLayout, @NonNull TXCloudVideoView videoPlayer1,
      @NonNull TXCloudVideoView videoPlayer2, @NonNull TXCloudVideoView videoPlayer3) {
    this.rootView = rootView;
    this.anchorAudioControl = anchorAudioControl;
    this.anchorDanmakuView = anchorDanmakuView;
    this.anchorLlAudioPlugin = anchorLlAudioPlugin;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorVideoView = anchorVideoView;
    this.audienceEnterView = audienceEnterView;
    this.avatarListView = avatarListView;
    this.beautyBtn = beautyBtn;
    this.beautySeekbar = beautySeekbar;
    this.btnAudioClose = btnAudioClose;
    this.btnAudioCtrl = btnAudioCtrl;
    this.btnAudioEffect = btnAudioEffect;
    this.btnClose = btnClose;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.btnLike = btnLike;
    this.btnMessageInput = btnMessageInput;
    this.chatRV = chatRV;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.giftContainer = giftContainer;
    this.giftImage = giftImage;
    this.goodCountText = goodCountText;
    this.goodsImage = goodsImage;
    this.headerLayout = headerLayout;
    this.heartLayout = heartLayout;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.likeCountText = likeCountText;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.redPacketImage = redPacketImage;
    this.rlRoot = rlRoot;
    this.showGiftImage = showGiftImage;
    this.toolBar = toolBar;
    this.toolBarMoreLayout = toolBarMoreLayout;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
  }

  /**
   * Returns the RelativeLayout root, the same object as rlRoot. Callers attach this view, not one
   * of its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a window or
   * container itself.
   */
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to give the root its layout params during inflation, then adds the root
   * afterwards when attachToParent is true. That case needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and all its descendants and return the first match. Each cast throws
   * ClassCastException when the found view has another type, which is separate from the null check
   * after it.
   */
  @NonNull
  public static ActivityCameraAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found; id then names it.
    int id;
    missingId: {
      // The order of these blocks decides which id is named when several are missing. For example,
      // if both beauty_btn and video_player1 are absent, only beauty_btn is reported, because its
      // block comes first.
      id = R.id.anchor_audio_control;
      TCAudioControl anchorAudioControl = (TCAudioControl) rootView.findViewById(id);
      if (anchorAudioControl == null) {
        break missingId;
      }

      id = R.id.anchor_danmaku_view;
      DanmakuView anchorDanmakuView = (DanmakuView) rootView.findViewById(id);
      if (anchorDanmakuView == null) {
        break missingId;
      }

      id = R.id.anchor_ll_audio_plugin;
      LinearLayout anchorLlAudioPlugin = (LinearLayout) rootView.findViewById(id);
      if (anchorLlAudioPlugin == null) {
        break missingId;
      }

      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = (RelativeLayout) rootView.findViewById(id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      TXCloudVideoView anchorVideoView = (TXCloudVideoView) rootView.findViewById(id);
      if (anchorVideoView == null) {
        break missingId;
      }

      // AudienceEnterView and AvatarListView are app classes. The element declared for each of
      // these ids must be that class or a subclass for the cast to succeed.
      id = R.id.audienceEnterView;
      AudienceEnterView audienceEnterView = (AudienceEnterView) rootView.findViewById(id);
      if (audienceEnterView == null) {
        break missingId;
      }

      id = R.id.avatarListView;
      AvatarListView avatarListView = (AvatarListView) rootView.findViewById(id);
      if (avatarListView == null) {
        break missingId;
      }

      id = R.id.beauty_btn;
      Button beautyBtn = (Button) rootView.findViewById(id);
      if (beautyBtn == null) {
        break missingId;
      }

      id = R.id.beauty_seekbar;
      SeekBar beautySeekbar = (SeekBar) rootView.findViewById(id);
      if (beautySeekbar == null) {
        break missingId;
      }

      id = R.id.btn_audio_close;
      Button btnAudioClose = (Button) rootView.findViewById(id);
      if (btnAudioClose == null) {
        break missingId;
      }

      id = R.id.btn_audio_ctrl;
      Button btnAudioCtrl = (Button) rootView.findViewById(id);
      if (btnAudioCtrl == null) {
        break missingId;
      }

      id = R.id.btn_audio_effect;
      Button btnAudioEffect = (Button) rootView.findViewById(id);
      if (btnAudioEffect == null) {
        break missingId;
      }

      id = R.id.btn_close;
      FrameLayout btnClose = (FrameLayout) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_kick_out1;
      Button btnKickOut1 = (Button) rootView.findViewById(id);
      if (btnKickOut1 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out2;
      Button btnKickOut2 = (Button) rootView.findViewById(id);
      if (btnKickOut2 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out3;
      Button btnKickOut3 = (Button) rootView.findViewById(id);
      if (btnKickOut3 == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = (ImageView) rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      FrameLayout btnMessageInput = (FrameLayout) rootView.findViewById(id);
      if (btnMessageInput == null) {
        break missingId;
      }

      // Cast to the app's ChatRecyclerView. A plain RecyclerView under this id would throw
      // ClassCastException here rather than reach the null check.
      id = R.id.chatRV;
      ChatRecyclerView chatRV = (ChatRecyclerView) rootView.findViewById(id);
      if (chatRV == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      LinearLayout giftContainer = (LinearLayout) rootView.findViewById(id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.giftImage;
      FrameLayout giftImage = (FrameLayout) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.goodCountText;
      TextView goodCountText = (TextView) rootView.findViewById(id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      FrameLayout goodsImage = (FrameLayout) rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The field is heartLayout but the id is heart_layout. The id is what must exist in the
      // layout for this lookup to succeed.
      id = R.id.heart_layout;
      TCHeartLayout heartLayout = (TCHeartLayout) rootView.findViewById(id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = (LinearLayout) rootView.findViewById(id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      // Looked up as a plain View and checked for null before its binding is built.
      // LayoutLivePusherInfoBinding.bind then resolves its children. If that nested bind throws,
      // the lookups after it are never checked.
      id = R.id.layout_live_pusher_info;
      View layoutLivePusherInfo = rootView.findViewById(id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      id = R.id.likeCountText;
      TextView likeCountText = (TextView) rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.loading_background1;
      FrameLayout loadingBackground1 = (FrameLayout) rootView.findViewById(id);
      if (loadingBackground1 == null) {
        break missingId;
      }

      id = R.id.loading_background2;
      FrameLayout loadingBackground2 = (FrameLayout) rootView.findViewById(id);
      if (loadingBackground2 == null) {
        break missingId;
      }

      id = R.id.loading_background3;
      FrameLayout loadingBackground3 = (FrameLayout) rootView.findViewById(id);
      if (loadingBackground3 == null) {
        break missingId;
      }

      id = R.id.loading_imageview1;
      ImageView loadingImageview1 = (ImageView) rootView.findViewById(id);
      if (loadingImageview1 == null) {
        break missingId;
      }

      id = R.id.loading_imageview2;
      ImageView loadingImageview2 = (ImageView) rootView.findViewById(id);
      if (loadingImageview2 == null) {
        break missingId;
      }

      id = R.id.loading_imageview3;
      ImageView loadingImageview3 = (ImageView) rootView.findViewById(id);
      if (loadingImageview3 == null) {
        break missingId;
      }

      id = R.id.redPacketImage;
      ImageView redPacketImage = (ImageView) rootView.findViewById(id);
      if (redPacketImage == null) {
        break missingId;
      }

      // The root itself is used as rlRoot, so it has no null check and no missing-id branch. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.showGiftImage;
      ImageView showGiftImage = (ImageView) rootView.findViewById(id);
      if (showGiftImage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = (LinearLayout) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarMoreLayout;
      FrameLayout toolBarMoreLayout = (FrameLayout) rootView.findViewById(id);
      if (toolBarMoreLayout == null) {
        break missingId;
      }

      // The three player views are separate required ids, each checked before the next. A missing
      // video_player2 is reported even if video_player3 is also absent.
      id = R.id.video_player1;
      TXCloudVideoView videoPlayer1 = (TXCloudVideoView) rootView.findViewById(id);
      if (videoPlayer1 == null) {
        break missingId;
      }

      id = R.id.video_player2;
      TXCloudVideoView videoPlayer2 = (TXCloudVideoView) rootView.findViewById(id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      id = R.id.video_player3;
      TXCloudVideoView videoPlayer3 = (TXCloudVideoView) rootView.findViewById(id);
      if (videoPlayer3 == null) {
        break missingId;
      }

      // Reaching this return means all 44 lookups found views. rootView is cast once more for the
      // rootView field, giving it the same object already held in rlRoot.
      return new ActivityCameraAnchorBinding((RelativeLayout) rootView, anchorAudioControl,
          anchorDanmakuView, anchorLlAudioPlugin, anchorRlControllLayer, anchorVideoView,
          audienceEnterView, avatarListView, beautyBtn, beautySeekbar, btnAudioClose, btnAudioCtrl,
          btnAudioEffect, btnClose, btnKickOut1, btnKickOut2, btnKickOut3, btnLike, btnMessageInput,
          chatRV, frameLayout1, frameLayout2, frameLayout3, giftContainer, giftImage, goodCountText,
          goodsImage, headerLayout, heartLayout, layoutFaceBeauty, binding_layoutLivePusherInfo,
          likeCountText, loadingBackground1, loadingBackground2, loadingBackground3,
          loadingImageview1, loadingImageview2, loadingImageview3, redPacketImage, rlRoot,
          showGiftImage, toolBar, toolBarMoreLayout, videoPlayer1, videoPlayer2, videoPlayer3);
    }
    // Names the missing view by full resource name; for the last lookup that is
    // "com.ixsazo.ggzj:id/video_player3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
