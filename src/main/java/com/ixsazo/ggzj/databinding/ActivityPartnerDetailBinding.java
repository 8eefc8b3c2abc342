/*
 * Holds typed references to the fifteen views of the activity_partner_detail layout, from text
 * fields and images to a nested RelativeLayout and a ViewPager. Both inflate overloads funnel into
 * bind, which checks each id in turn and only then calls the private constructor, so no field can
 * hold null. One id, the ViewPager's, is read from a different R class than the rest, so this
 * binding depends on both resource classes agreeing on that value.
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
import androidx.viewpager.widget.ViewPager;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityPartnerDetailBinding implements ViewBinding {
  /**
   * Returned only by getRoot. The field's type matches the cast in bind, so the layout root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableMoneyTitle;

  /**
   * Typed as the RoundedImageView library widget, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView commissionText;

  /**
   * A RelativeLayout inside the root, found by its own id. Views nested under it are still found
   * by searching from the root.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView inviteFriendText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView myTeamText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvBack;

  /**
   * Checked against the id from the other R class, unlike every other field here.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView withdrawalText;

  /**
   * Private, so callers cannot build a binding from views that were never checked.
   */
  private ActivityPartnerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableMoneyTitle, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView bgImage, @NonNull TextView commissionText,
      @NonNull RelativeLayout infoLayout, @NonNull TextView inviteCodeText,
      @NonNull TextView inviteFriendText, @NonNull View line, @NonNull TextView myTeamText,
      @NonNull TextView nameText, @NonNull ImageView noticeImage, @NonNull TextView rightText,
      @NonNull TextView tvBack, @NonNull ViewPager viewpager, @NonNull TextView withdrawalText) {
    this.rootView = rootView;
    this.availableMoneyTitle = availableMoneyTitle;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.commissionText = commissionText;
    this.infoLayout = infoLayout;
    this.inviteCodeText = inviteCodeText;
    this.inviteFriendText = inviteFriendText;
    this.line = line;
    this.myTeamText = myTeamText;
    this.nameText = nameText;
    this.noticeImage = noticeImage;
    this.rightText = rightText;
    this.tvBack = tvBack;
    this.viewpager = viewpager;
    this.withdrawalText = withdrawalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout params. Attaching
    // is done by addView below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fifteen ids in declaration order and stops at the first one not found. A lookup that
   * finds a view of the wrong class throws ClassCastException at its assignment instead of
   * reaching the error message.
   */
  @NonNull
  public static ActivityPartnerDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.availableMoneyTitle;
      TextView availableMoneyTitle = rootView.findViewById(id);
      if (availableMoneyTitle == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = rootView.findViewById(id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // Must resolve to a RelativeLayout, or the assignment throws ClassCastException.
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.inviteCodeText;
      TextView inviteCodeText = rootView.findViewById(id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.inviteFriendText;
      TextView inviteFriendText = rootView.findViewById(id);
      if (inviteFriendText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myTeamText;
      TextView myTeamText = rootView.findViewById(id);
      if (myTeamText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // This id constant comes from com.ixsazo.live.R, not the local R. The ViewPager is found only
      // if it carries the id with this value.
      id = com.ixsazo.live.R.id.viewpager;
      // If this lookup fails, getResourceName below is called with the foreign constant and must
      // be able to resolve it through rootView's resources. If it cannot,
      // Resources.NotFoundException is thrown instead of the NullPointerException.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.withdrawalText;
      TextView withdrawalText = rootView.findViewById(id);
      if (withdrawalText == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPartnerDetailBinding((RelativeLayout) rootView, availableMoneyTitle,
          avatarImage, bgImage, commissionText, infoLayout, inviteCodeText, inviteFriendText, line,
          myTeamText, nameText, noticeImage, rightText, tvBack, viewpager, withdrawalText);
    }
    // id holds the first missing lookup. For example, with nameText absent, every check up to
    // myTeamText passes, and the message ends with the full resource name of R.id.nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
