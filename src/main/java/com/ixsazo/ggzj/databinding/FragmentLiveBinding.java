/*
 * Binds the live-screen layout, which has a LinearLayout root, to thirteen typed child views,
 * among them gift, marquee and audience-entry views and several Buttons. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by id in a fixed order and
 * builds the instance through the private constructor, and the public final fields never change
 * after that. The views' ids and classes must stay in step with the layout: a missing id stops
 * bind with a NullPointerException, and a view of another class fails its cast.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.commonlib.view.MarqueeView;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.view.AudienceEnterView;
import com.ixsazo.ggzj.ui.live.view.LiveGiftView;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudienceEnterView audienceEnterView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final Button liveButton;

  @NonNull
  public final LiveGiftView liveGiftView;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Typed Button, so the view with id nonMemberText in the layout must be a Button or a subclass
   * of it; the same holds for vodText.
   */
  @NonNull
  public final Button nonMemberText;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final Button pictureButton;

  @NonNull
  public final Button takeButton;

  @NonNull
  public final Button test;

  @NonNull
  public final Button testLive;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button vodText;

  private FragmentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull AudienceEnterView audienceEnterView, @NonNull LinearLayout giftLayout,
      @NonNull Button liveButton, @NonNull LiveGiftView liveGiftView,
      @NonNull MarqueeView marqueeView, @NonNull Button nonMemberText,
      @NonNull ImageView noticeImage, @NonNull Button pictureButton, @NonNull Button takeButton,
      @NonNull Button test, @NonNull Button testLive, @NonNull TextView titleText,
      @NonNull Button vodText) {
    this.rootView = rootView;
    this.audienceEnterView = audienceEnterView;
    this.giftLayout = giftLayout;
    this.liveButton = liveButton;
    this.liveGiftView = liveGiftView;
    this.marqueeView = marqueeView;
    this.nonMemberText = nonMemberText;
    this.noticeImage = noticeImage;
    this.pictureButton = pictureButton;
    this.takeButton = takeButton;
    this.test = test;
    this.testLive = testLive;
    this.titleText = titleText;
    this.vodText = vodText;
  }

  /**
   * Returns the same LinearLayout passed to bind, narrowed from the View type declared in
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.audienceEnterView;
      AudienceEnterView audienceEnterView = (AudienceEnterView) rootView.findViewById(id);
      if (audienceEnterView == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = (LinearLayout) rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.liveButton;
      Button liveButton = (Button) rootView.findViewById(id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.liveGiftView;
      LiveGiftView liveGiftView = (LiveGiftView) rootView.findViewById(id);
      if (liveGiftView == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = (MarqueeView) rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.nonMemberText;
      Button nonMemberText = (Button) rootView.findViewById(id);
      if (nonMemberText == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = (ImageView) rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.pictureButton;
      Button pictureButton = (Button) rootView.findViewById(id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.takeButton;
      Button takeButton = (Button) rootView.findViewById(id);
      if (takeButton == null) {
        break missingId;
      }

      // The child ids test and testLive are required like every other id; removing either from the
      // layout makes bind throw.
      id = R.id.test;
      Button test = (Button) rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.testLive;
      Button testLive = (Button) rootView.findViewById(id);
      if (testLive == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vodText;
      Button vodText = (Button) rootView.findViewById(id);
      if (vodText == null) {
        break missingId;
      }

      // Arguments are positional and many share the Button type, so reordering them still compiles
      // but swaps which button each field holds.
      return new FragmentLiveBinding((LinearLayout) rootView, audienceEnterView, giftLayout,
          liveButton, liveGiftView, marqueeView, nonMemberText, noticeImage, pictureButton,
          takeButton, test, testLive, titleText, vodText);
    }
    // getResourceName gives the package:type/entry form, for example "com.ixsazo.ggzj:id/liveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
