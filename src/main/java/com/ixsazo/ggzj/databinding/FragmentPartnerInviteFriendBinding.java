/*
 * Binds the fragment_partner_invite_friend layout to eight typed child views under a LinearLayout
 * root: two ImageViews, four TextViews, a Button and a FrameLayout. inflate creates the tree and
 * passes it to bind, which finds each child by id in a fixed order. bind either returns a holder
 * with every field set or throws on the first id it cannot find. No state is shared beyond the
 * views themselves, and the fields never change once construction is done.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class FragmentPartnerInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView qRCodeImage;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final FrameLayout shareLayout;

  /**
   * Private, so bind's checks are the only way to get an instance, and no field can be null.
   */
  private FragmentPartnerInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView copyText, @NonNull TextView inviteCodeText,
      @NonNull TextView inviteTitle, @NonNull TextView phoneText, @NonNull ImageView qRCodeImage,
      @NonNull Button shareButton, @NonNull FrameLayout shareLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.copyText = copyText;
    this.inviteCodeText = inviteCodeText;
    this.inviteTitle = inviteTitle;
    this.phoneText = phoneText;
    this.qRCodeImage = qRCodeImage;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to the branch below, so
    // that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, from bgImage to shareLayout, and the first null stops
    // the search. For example, if both phoneText and shareButton are missing, the error names
    // phoneText, because it is checked fifth and shareButton seventh.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.inviteCodeText;
      TextView inviteCodeText = rootView.findViewById(id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.inviteTitle;
      TextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.qRCodeImage;
      ImageView qRCodeImage = rootView.findViewById(id);
      if (qRCodeImage == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than a missing-id error.
      return new FragmentPartnerInviteFriendBinding((LinearLayout) rootView, bgImage, copyText,
          inviteCodeText, inviteTitle, phoneText, qRCodeImage, shareButton, shareLayout);
    }
    // Converts the saved numeric id to its package:type/entry form, so the exception tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
