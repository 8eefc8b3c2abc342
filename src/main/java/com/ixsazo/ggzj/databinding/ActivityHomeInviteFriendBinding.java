/*
 * Binds the invite-friend screen's layout to typed fields, with a RelativeLayout at the root.
 * Callers get an instance by inflating R.layout.activity_home_invite_friend through inflate, or by
 * passing an existing tree to bind. bind looks up each required id in turn and stops at the first
 * one missing, throwing a NullPointerException that names it. The included upgrade section is
 * wrapped in its own binding class, so its child views are reached through that field. A built
 * instance only holds references and does not track later changes to the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * One final field per required id, plus the private root returned by getRoot.
 */
public final class ActivityHomeInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView earnText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final FrameLayout oneLayout;

  @NonNull
  public final TextView partnerText;

  /**
   * The name keeps the layout id's exact spelling, including its lowercase first letter.
   */
  @NonNull
  public final ImageView qRCodeImage;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImage;

  /**
   * Typed as plain View, since bind does not look it up as any narrower class.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final FrameLayout twoLayout;

  /**
   * A nested binding built from the included upgrade layout; its children are not fields of this
   * class.
   */
  @NonNull
  public final LayoutHomeInviteUpgradeBinding upgradeLayout;

  /**
   * Private, so instances only come from bind, after every view has passed its null check.
   */
  private ActivityHomeInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView backImage,
      @NonNull ImageView bgImage, @NonNull LinearLayout contentLayout, @NonNull TextView descText,
      @NonNull TextView earnText, @NonNull TextView memberText, @NonNull FrameLayout oneLayout,
      @NonNull TextView partnerText, @NonNull ImageView qRCodeImage,
      @NonNull LinearLayout recordLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareImage, @NonNull View statusView,
      @NonNull LinearLayout titleBarLayout, @NonNull FrameLayout twoLayout,
      @NonNull LayoutHomeInviteUpgradeBinding upgradeLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.bgImage = bgImage;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.earnText = earnText;
    this.memberText = memberText;
    this.oneLayout = oneLayout;
    this.partnerText = partnerText;
    this.qRCodeImage = qRCodeImage;
    this.recordLayout = recordLayout;
    this.recyclerView = recyclerView;
    this.shareImage = shareImage;
    this.statusView = statusView;
    this.titleBarLayout = titleBarLayout;
    this.twoLayout = twoLayout;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself, and the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that LayoutInflater returns the layout's own root
    // rather than the parent. Attaching is done separately below, which keeps bind's argument the
    // real root either way.
    View root = inflater.inflate(R.layout.activity_home_invite_friend, parent, false);
    if (attachToParent) {
      // The parent is used here without a null check, so attachToParent must only be true when a
      // parent is supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.earnText;
      TextView earnText = rootView.findViewById(id);
      if (earnText == null) {
        break missingId;
      }

      id = R.id.memberText;
      TextView memberText = rootView.findViewById(id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      FrameLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.partnerText;
      TextView partnerText = rootView.findViewById(id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.qRCodeImage;
      ImageView qRCodeImage = rootView.findViewById(id);
      if (qRCodeImage == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.twoLayout;
      FrameLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      View upgradeLayout = rootView.findViewById(id);
      if (upgradeLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, from that container view.
      LayoutHomeInviteUpgradeBinding binding_upgradeLayout = LayoutHomeInviteUpgradeBinding.bind(upgradeLayout);

      // The root must be a RelativeLayout; any other root type makes this cast throw a
      // ClassCastException after all lookups have passed.
      return new ActivityHomeInviteFriendBinding((RelativeLayout) rootView, avatarImage, backImage,
          bgImage, contentLayout, descText, earnText, memberText, oneLayout, partnerText,
          qRCodeImage, recordLayout, recyclerView, shareImage, statusView, titleBarLayout, twoLayout,
          binding_upgradeLayout);
    }
    // Reached only after a break. For example, if every view up to recordLayout is present but
    // recyclerView is not, id equals R.id.recyclerView, and the message ends with a resource name
    // of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
