/*
 * Binds the lp_item_gift_animal layout, a RelativeLayout root with seven named children. These mix
 * platform views with a MagicTextView from the app's gift package and a RoundedImageView from an
 * outside library. Both inflate overloads end in bind, which resolves the seven ids in a fixed
 * order. The binding is constructed only when every one of them is present, and otherwise an
 * exception names the first id that was not found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.view.gift.MagicTextView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class LpItemGiftAnimalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final MagicTextView giftNum;

  @NonNull
  public final ImageView ivgift;

  /**
   * rlparent is found by id rather than taken from the root. findViewById also checks the view it
   * is called on, so this is the root itself only when the root carries the rlparent id.
   */
  @NonNull
  public final RelativeLayout rlparent;

  @NonNull
  public final TextView sendUser;

  @NonNull
  public final LinearLayout textBg;

  @NonNull
  public final RoundedImageView userIcon;

  private LpItemGiftAnimalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftName, @NonNull MagicTextView giftNum, @NonNull ImageView ivgift,
      @NonNull RelativeLayout rlparent, @NonNull TextView sendUser, @NonNull LinearLayout textBg,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.ivgift = ivgift;
    this.rlparent = rlparent;
    this.sendUser = sendUser;
    this.textBg = textBg;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation. The root joins parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lp_item_gift_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemGiftAnimalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. With gift_name present but giftNum missing, the break leaves
    // id at giftNum, and ivgift through user_icon are never searched.
    missingId: {
      TextView giftName = rootView.findViewById(R.id.gift_name);
      if (giftName == null) {
        id = R.id.gift_name;
        break missingId;
      }

      // findViewById is generic, so the result is cast to MagicTextView by this assignment. A view
      // with this id but of another type throws ClassCastException rather than reaching the null
      // check.
      MagicTextView giftNum = rootView.findViewById(R.id.giftNum);
      if (giftNum == null) {
        id = R.id.giftNum;
        break missingId;
      }

      ImageView ivgift = rootView.findViewById(R.id.ivgift);
      if (ivgift == null) {
        id = R.id.ivgift;
        break missingId;
      }

      RelativeLayout rlparent = rootView.findViewById(R.id.rlparent);
      if (rlparent == null) {
        id = R.id.rlparent;
        break missingId;
      }

      TextView sendUser = rootView.findViewById(R.id.send_user);
      if (sendUser == null) {
        id = R.id.send_user;
        break missingId;
      }

      LinearLayout textBg = rootView.findViewById(R.id.text_bg);
      if (textBg == null) {
        id = R.id.text_bg;
        break missingId;
      }

      RoundedImageView userIcon = rootView.findViewById(R.id.user_icon);
      if (userIcon == null) {
        id = R.id.user_icon;
        break missingId;
      }

      return new LpItemGiftAnimalBinding((RelativeLayout) rootView, giftName, giftNum, ivgift,
          rlparent, sendUser, textBg, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
