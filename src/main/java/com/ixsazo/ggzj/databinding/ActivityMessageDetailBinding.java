/*
 * Binds the activity_message_detail layout to typed fields. inflate loads the layout, bind looks
 * up each required child by id, and the private constructor stores the results, so callers use
 * fields instead of repeated lookups. Two children, goodLayout and titleLayout, are included
 * layouts, so each is wrapped in its own binding object instead of being kept as a plain view.
 * Lookups happen once, in bind, and the final fields keep those same view objects for the
 * binding's whole life. If the root lacks any required id, bind throws instead of returning a
 * partly filled binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.mine.message.view.MessageWebView;
import com.ixsazo.ggzj.view.GoodDetailPlayerView;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView chatText;

  @NonNull
  public final TextView commentCountImage;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView followImage;

  /**
   * Nested binding for an included layout, so its children are reached through goodLayout's own
   * fields rather than through this class.
   */
  @NonNull
  public final LayoutMessageGoodBinding goodLayout;

  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final GoodDetailPlayerView superPlayerView;

  @NonNull
  public final TextView timeText;

  /**
   * Also a nested binding for an included layout, built the same way as goodLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Found under the id web_view, not webView, so the layout must keep that id for bind to succeed.
   */
  @NonNull
  public final MessageWebView webView;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView chatText,
      @NonNull TextView commentCountImage, @NonNull TextView commentCountText,
      @NonNull TextView commentText, @NonNull TextView contentText,
      @NonNull ImageView followImage, @NonNull LayoutMessageGoodBinding goodLayout,
      @NonNull RecyclerView imageRV, @NonNull TextView likeCountText, @NonNull ImageView likeText,
      @NonNull TextView nameText, @NonNull TextView readCountText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView shareText, @NonNull GoodDetailPlayerView superPlayerView,
      @NonNull TextView timeText, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView titleText, @NonNull ImageView videoImage,
      @NonNull FrameLayout videoLayout, @NonNull MessageWebView webView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.chatText = chatText;
    this.commentCountImage = commentCountImage;
    this.commentCountText = commentCountText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.followImage = followImage;
    this.goodLayout = goodLayout;
    this.imageRV = imageRV;
    this.likeCountText = likeCountText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.readCountText = readCountText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareText = shareText;
    this.superPlayerView = superPlayerView;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // always off here, so bind receives the layout's own root rather than the parent. When
    // attachToParent is true, the view is added by hand below, and parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, then breaks out of this labelled block on a
    // null result. The code after the block reads id to name the view, so the first absent view in
    // this order is the one reported. For example, if avatarImage is found but chatText is not, id
    // holds R.id.chatText when the break happens.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.chatText;
      ImageView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.commentCountImage;
      TextView commentCountImage = rootView.findViewById(id);
      if (commentCountImage == null) {
        break missingId;
      }

      id = R.id.commentCountText;
      TextView commentCountText = rootView.findViewById(id);
      if (commentCountText == null) {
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

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      // Fetched as a plain View because it is the root of an included layout. The null check runs
      // before LayoutMessageGoodBinding.bind receives it, so a missing include is reported as
      // goodLayout.
      View goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }
      LayoutMessageGoodBinding binding_goodLayout = LayoutMessageGoodBinding.bind(goodLayout);

      id = R.id.imageRV;
      RecyclerView imageRV = rootView.findViewById(id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.likeText;
      ImageView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.readCountText;
      TextView readCountText = rootView.findViewById(id);
      if (readCountText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      ImageView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      GoodDetailPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Same handling as goodLayout: checked for null here, then wrapped in its own binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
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

      id = R.id.web_view;
      MessageWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, avatarImage, chatText,
          commentCountImage, commentCountText, commentText, contentText, followImage,
          binding_goodLayout, imageRV, likeCountText, likeText, nameText, readCountText, recyclerView,
          refreshLayout, shareText, superPlayerView, timeText, binding_titleLayout, titleText,
          videoImage, videoLayout, webView);
    }
    // The local variable reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
