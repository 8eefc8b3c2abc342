/*
 * Wraps the inflated activity_audience layout in an object with one final field per required view,
 * so callers reach views directly instead of calling findViewById. Control flows from inflate to
 * bind to the private constructor. inflate builds the tree from the layout resource and can add it
 * to a parent. bind then looks up each required id in a fixed order and casts each result to its
 * declared type. The first id that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException, so a binding is only constructed when every lookup succeeds;
 * getRoot returns the outer RelativeLayout.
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

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.ChatRecyclerView;
import com.ixsazo.ggzj.ui.live.view.AudienceEnterView;
import com.ixsazo.ggzj.ui.live.view.AvatarListView;
import com.ixsazo.ggzj.ui.live.view.LiveAudienceInfoView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like.TCHeartLayout;
import com.ixsazo.ggzj.view.LikeLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every field is assigned
 * exactly once in the private constructor, and instances are created only by bind.
 */
public final class ActivityAudienceBinding implements ViewBinding {
    /**
     * The outer view of the layout, kept private and exposed through getRoot as a RelativeLayout;
     * bind enforces that type with a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields are public final and hold the very view objects found in the tree, so changes made
     * through them affect what is on screen; the non-null annotations hold because bind returns
     * only after every lookup succeeded.
     */
    @NonNull
    public final DanmakuView anchorDanmakuView;

    @NonNull
    public final RelativeLayout anchorRlControllLayer;

    /**
     * Has the same view type as videoPlayer1 to videoPlayer3, but each of the four is resolved
     * from its own id, and a view carries a single id, so they are four distinct view objects.
     */
    @NonNull
    public final TXCloudVideoView anchorVideoView;

    @NonNull
    public final ImageView audienceBackground;

    @NonNull
    public final Button audienceBtnLinkmic;

    @NonNull
    public final TextView audienceCountText;

    @NonNull
    public final AudienceEnterView audienceEnterView;

    /**
     * Unlike the other fields, this one is not looked up by id: bind assigns it the root view
     * itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout audiencePlayRoot;

    @NonNull
    public final AvatarListView avatarListView;

    @NonNull
    public final ImageView btnBack;

    /**
     * The kick-out buttons, frame layouts, loading backgrounds, loading image views and video
     * players come in sets suffixed 1 to 3; each member is bound from its own id, so removing or
     * renaming one in the layout affects only that field and the lookup that finds it.
     */
    @NonNull
    public final Button btnKickOut1;

    @NonNull
    public final Button btnKickOut2;

    @NonNull
    public final Button btnKickOut3;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final ImageView btnLog;

    @NonNull
    public final FrameLayout btnMessageInput;

    @NonNull
    public final ChatRecyclerView chatRV;

    @NonNull
    public final ImageView closeRecord;

    /**
     * Holds a nested binding rather than a view: the included layout's top view is found by id and
     * passed to ViewLiveExplainGoodBinding.bind, and the views inside it are reached through that
     * object.
     */
    @NonNull
    public final ViewLiveExplainGoodBinding explainGoodLayout;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final LinearLayout giftContainer;

    @NonNull
    public final Button giftImage;

    @NonNull
    public final TextView goodCountText;

    @NonNull
    public final FrameLayout goodsImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TCHeartLayout heartLayout;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final LikeLayout likeLayout;

    @NonNull
    public final LiveAudienceInfoView liveAudienceInfoView;

    @NonNull
    public final TextView liveIdText;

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
    public final Button loveImageView;

    @NonNull
    public final ImageView record;

    @NonNull
    public final ImageView redPacketImage;

    @NonNull
    public final ImageView retryRecord;

    @NonNull
    public final ImageView showGiftImage;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final Button toolBarMoreLayout;

    @NonNull
    public final TXCloudVideoView videoPlayer1;

    @NonNull
    public final TXCloudVideoView videoPlayer2;

    @NonNull
    public final TXCloudVideoView videoPlayer3;

    /**
     * Private so that instances come only from bind, which passes only non-null views of the
     * declared types; many parameters share a type, so a swapped pair in the call would still
     * compile, and the argument order at the call site must match this parameter list exactly.
     */
    private ActivityAudienceBinding(@NonNull RelativeLayout rootView,
            @NonNull DanmakuView anchorDanmakuView, @NonNull RelativeLayout anchorRlControllLayer,
            @NonNull TXCloudVideoView anchorVideoView, @NonNull ImageView audienceBackground,
            @NonNull Button audienceBtnLinkmic, @NonNull TextView audienceCountText,
            @NonNull AudienceEnterView audienceEnterView, @NonNull RelativeLayout audiencePlayRoot,
            @NonNull AvatarListView avatarListView, @NonNull ImageView btnBack,
            @NonNull Button btnKickOut1, @NonNull Button btnKickOut2, @NonNull Button btnKickOut3,
            @NonNull ImageView btnLike, @NonNull ImageView btnLog,
            @NonNull FrameLayout btnMessageInput, @NonNull ChatRecyclerView chatRV,
            @NonNull ImageView closeRecord, @NonNull ViewLiveExplainGoodBinding explainGoodLayout,
            @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
            @NonNull FrameLayout frameLayout3, @NonNull LinearLayout giftContainer,
            @NonNull Button giftImage, @NonNull TextView goodCountText,
            @NonNull FrameLayout goodsImage, @NonNull RelativeLayout headerLayout,
            @NonNull TCHeartLayout heartLayout, @NonNull TextView likeCountText,
            @NonNull LikeLayout likeLayout, @NonNull LiveAudienceInfoView liveAudienceInfoView,
            @NonNull TextView liveIdText, @NonNull FrameLayout loadingBackground1,
            @NonNull FrameLayout loadingBackground2, @NonNull FrameLayout loadingBackground3,
            @NonNull ImageView loadingImageview1, @NonNull ImageView loadingImageview2,
            @NonNull ImageView loadingImageview3, @NonNull Button loveImageView,
            @NonNull ImageView record, @NonNull ImageView redPacketImage,
            @NonNull ImageView retryRecord, @NonNull ImageView showGiftImage,
            @NonNull RelativeLayout toolBar, @NonNull Button toolBarMoreLayout,
            @NonNull TXCloudVideoView videoPlayer1, @NonNull TXCloudVideoView videoPlayer2,
            @NonNull TXCloudVideoView videoPlayer3) {
        this.rootView = rootView;
        this.anchorDanmakuView = anchorDanmakuView;
        this.anchorRlControllLayer = anchorRlControllLayer;
        this.anchorVideoView = anchorVideoView;
        this.audienceBackground = audienceBackground;
        this.audienceBtnLinkmic = audienceBtnLinkmic;
        this.audienceCountText = audienceCountText;
        this.audienceEnterView = audienceEnterView;
        this.audiencePlayRoot = audiencePlayRoot;
        this.avatarListView = avatarListView;
        this.btnBack = btnBack;
        this.btnKickOut1 = btnKickOut1;
        this.btnKickOut2 = btnKickOut2;
        this.btnKickOut3 = btnKickOut3;
        this.btnLike = btnLike;
        this.btnLog = btnLog;
        this.btnMessageInput = btnMessageInput;
        this.chatRV = chatRV;
        this.closeRecord = closeRecord;
        this.explainGoodLayout = explainGoodLayout;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.giftContainer = giftContainer;
        this.giftImage = giftImage;
        this.goodCountText = goodCountText;
        this.goodsImage = goodsImage;
        this.headerLayout = headerLayout;
        this.heartLayout = heartLayout;
        this.likeCountText = likeCountText;
        this.likeLayout = likeLayout;
        this.liveAudienceInfoView = liveAudienceInfoView;
        this.liveIdText = liveIdText;
        this.loadingBackground1 = loadingBackground1;
        this.loadingBackground2 = loadingBackground2;
        this.loadingBackground3 = loadingBackground3;
        this.loadingImageview1 = loadingImageview1;
        this.loadingImageview2 = loadingImageview2;
        this.loadingImageview3 = loadingImageview3;
        this.loveImageView = loveImageView;
        this.record = record;
        this.redPacketImage = redPacketImage;
        this.retryRecord = retryRecord;
        this.showGiftImage = showGiftImage;
        this.toolBar = toolBar;
        this.toolBarMoreLayout = toolBarMoreLayout;
        this.videoPlayer1 = videoPlayer1;
        this.videoPlayer2 = videoPlayer2;
        this.videoPlayer3 = videoPlayer3;
    }

    /**
     * Returns the stored root without any lookup; it is the view that was passed to bind and, for
     * this layout, the same object as audiencePlayRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; because LayoutInflater only generates layout
     * parameters when a parent is given, the root's own layout attributes from the XML are not
     * applied here.
     */
    @NonNull
    public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater build layout parameters for the root that suit
     * that container, whether or not the root is attached.
     */
    @NonNull
    public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true, because inflating
        // with attachment returns the parent instead of the layout root; attachment is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_audience, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws a
        // NullPointerException, so a caller asking for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if a required view is missing, the root has already
        // been added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the required ids, not only one made by inflate;
     * rootView must be a RelativeLayout, or the cast that sets audiencePlayRoot throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityAudienceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block turns each missing view into a jump past the return statement to the
        // throw below; id is assigned just before each findViewById, so after a break it holds the
        // id of the lookup that failed.
        missingId: {
            // Lookups stop at the first failure, so one attempt reports only one missing id. For
            // example, if btn_back is absent, the eight lookups before it succeed, the break
            // leaves id equal to R.id.btn_back, and the message names that id while any later
            // missing views go unreported.
            id = R.id.anchor_danmaku_view;
            // findViewById searches rootView itself and all its descendants; a view found under
            // the right id but of another class makes the cast throw ClassCastException instead of
            // reaching the missing-id path.
            DanmakuView anchorDanmakuView = (DanmakuView) rootView.findViewById(id);
            if (anchorDanmakuView == null) {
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

            id = R.id.audience_background;
            ImageView audienceBackground = (ImageView) rootView.findViewById(id);
            if (audienceBackground == null) {
                break missingId;
            }

            id = R.id.audience_btn_linkmic;
            Button audienceBtnLinkmic = (Button) rootView.findViewById(id);
            if (audienceBtnLinkmic == null) {
                break missingId;
            }

            id = R.id.audienceCountText;
            TextView audienceCountText = (TextView) rootView.findViewById(id);
            if (audienceCountText == null) {
                break missingId;
            }

            id = R.id.audienceEnterView;
            AudienceEnterView audienceEnterView = (AudienceEnterView) rootView.findViewById(id);
            if (audienceEnterView == null) {
                break missingId;
            }

            // No lookup or null check here: the root itself is cast, so this field needs no
            // matching id in the tree, and once this cast succeeds the same cast in the
            // constructor call cannot fail.
            RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

            id = R.id.avatarListView;
            AvatarListView avatarListView = (AvatarListView) rootView.findViewById(id);
            if (avatarListView == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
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

            id = R.id.btn_log;
            ImageView btnLog = (ImageView) rootView.findViewById(id);
            if (btnLog == null) {
                break missingId;
            }

            id = R.id.btn_message_input;
            FrameLayout btnMessageInput = (FrameLayout) rootView.findViewById(id);
            if (btnMessageInput == null) {
                break missingId;
            }

            id = R.id.chatRV;
            ChatRecyclerView chatRV = (ChatRecyclerView) rootView.findViewById(id);
            if (chatRV == null) {
                break missingId;
            }

            id = R.id.close_record;
            ImageView closeRecord = (ImageView) rootView.findViewById(id);
            if (closeRecord == null) {
                break missingId;
            }

            // Only the included layout's top view is required here; it is kept as a plain View
            // because it is handed to the nested bind rather than stored.
            id = R.id.explainGoodLayout;
            View explainGoodLayout = rootView.findViewById(id);
            if (explainGoodLayout == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so any exception raised by the nested bind call
            // leaves this method before the lookups from frameLayout1 onward are tried.
            ViewLiveExplainGoodBinding binding_explainGoodLayout = ViewLiveExplainGoodBinding.bind(explainGoodLayout);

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
            Button giftImage = (Button) rootView.findViewById(id);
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

            id = R.id.heart_layout;
            TCHeartLayout heartLayout = (TCHeartLayout) rootView.findViewById(id);
            if (heartLayout == null) {
                break missingId;
            }

            id = R.id.likeCountText;
            TextView likeCountText = (TextView) rootView.findViewById(id);
            if (likeCountText == null) {
                break missingId;
            }

            id = R.id.likeLayout;
            LikeLayout likeLayout = (LikeLayout) rootView.findViewById(id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.liveAudienceInfoView;
            LiveAudienceInfoView liveAudienceInfoView = (LiveAudienceInfoView) rootView.findViewById(id);
            if (liveAudienceInfoView == null) {
                break missingId;
            }

            id = R.id.liveIdText;
            TextView liveIdText = (TextView) rootView.findViewById(id);
            if (liveIdText == null) {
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

            id = R.id.loveImageView;
            Button loveImageView = (Button) rootView.findViewById(id);
            if (loveImageView == null) {
                break missingId;
            }

            id = R.id.record;
            ImageView record = (ImageView) rootView.findViewById(id);
            if (record == null) {
                break missingId;
            }

            id = R.id.redPacketImage;
            ImageView redPacketImage = (ImageView) rootView.findViewById(id);
            if (redPacketImage == null) {
                break missingId;
            }

            id = R.id.retry_record;
            ImageView retryRecord = (ImageView) rootView.findViewById(id);
            if (retryRecord == null) {
                break missingId;
            }

            id = R.id.showGiftImage;
            ImageView showGiftImage = (ImageView) rootView.findViewById(id);
            if (showGiftImage == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            RelativeLayout toolBar = (RelativeLayout) rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolBarMoreLayout;
            Button toolBarMoreLayout = (Button) rootView.findViewById(id);
            if (toolBarMoreLayout == null) {
                break missingId;
            }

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

            // Last lookup in the sequence; passing this check means every required view has been
            // found and cast.
            id = R.id.video_player3;
            TXCloudVideoView videoPlayer3 = (TXCloudVideoView) rootView.findViewById(id);
            if (videoPlayer3 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the arguments follow the constructor's
            // parameter order, with the nested binding in place of the raw included view.
            return new ActivityAudienceBinding((RelativeLayout) rootView, anchorDanmakuView,
                    anchorRlControllLayer, anchorVideoView, audienceBackground, audienceBtnLinkmic,
                    audienceCountText, audienceEnterView, audiencePlayRoot, avatarListView, btnBack,
                    btnKickOut1, btnKickOut2, btnKickOut3, btnLike, btnLog, btnMessageInput,
                    chatRV, closeRecord, binding_explainGoodLayout, frameLayout1, frameLayout2,
                    frameLayout3, giftContainer, giftImage, goodCountText, goodsImage, headerLayout,
                    heartLayout, likeCountText, likeLayout, liveAudienceInfoView, liveIdText,
                    loadingBackground1, loadingBackground2, loadingBackground3, loadingImageview1,
                    loadingImageview2, loadingImageview3, loveImageView, record, redPacketImage,
                    retryRecord, showGiftImage, toolBar, toolBarMoreLayout, videoPlayer1,
                    videoPlayer2, videoPlayer3);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // message names the layout id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
