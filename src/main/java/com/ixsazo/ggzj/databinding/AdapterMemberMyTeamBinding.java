/*
 * Holds the RelativeLayout root of adapter_member_my_team plus six children: a RoundedImageView
 * and five TextViews. bind is the single place instances are made; it looks up the six children in
 * a fixed order and stops at the first one absent. The two inflate overloads only create the tree,
 * optionally attach it, and pass the root on to bind.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMemberMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.avatarImage and cast to RoundedImageView, so a plain ImageView under that ID
   * would fail binding with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private AdapterMemberMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, which bind requires. The
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.adapter_member_my_team, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberMyTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Suppose avatarImage, nameText and phoneText are found but stateText is not. The break leaves
    // id at R.id.stateText, timeText and typeText are never searched, and the message names
    // stateText.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Only reached with all six views found. The root is cast to RelativeLayout, so another root
      // type throws ClassCastException.
      return new AdapterMemberMyTeamBinding((RelativeLayout) rootView, avatarImage, nameText,
          phoneText, stateText, timeText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
