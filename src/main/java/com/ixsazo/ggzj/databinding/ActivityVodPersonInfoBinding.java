/*
 * Binds the activity_vod_person_info layout: a RelativeLayout root with an avatar, a background
 * image, name and count texts, chat and shop texts, a back text, a divider view, a TabLayout and a
 * ViewPager. The inflate overloads create the tree and hand it to bind. bind resolves every view
 * by id in field order and builds the binding only when all fourteen are found. The first missing
 * view stops the sequence, and its resource name is reported in a NullPointerException. getRoot
 * gives callers the root for setContentView.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityVodPersonInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView chatText;

  /**
   * The count texts below are looked up from the root by their own ids. The binding therefore does
   * not depend on whether they sit inside this layout; this field only gives direct access to the
   * container.
   */
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView focusCountText;

  @NonNull
  public final TextView likeCountText;

  /**
   * Typed as a plain View, so bind applies no subclass cast. Any kind of view carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toShopText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: only bind creates instances, after every argument has passed its null check, so all
   * fields are non-null for the binding's lifetime.
   */
  private ActivityVodPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView bgImage, @NonNull TextView chatText,
      @NonNull LinearLayout countLayout, @NonNull TextView fansCountText,
      @NonNull TextView focusCountText, @NonNull TextView likeCountText, @NonNull View line,
      @NonNull TextView nameText, @NonNull TabLayout tabLayout, @NonNull TextView toShopText,
      @NonNull TextView tvBack, @NonNull TextView videoCountText, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.chatText = chatText;
    this.countLayout = countLayout;
    this.fansCountText = fansCountText;
    this.focusCountText = focusCountText;
    this.likeCountText = likeCountText;
    this.line = line;
    this.nameText = nameText;
    this.tabLayout = tabLayout;
    this.toShopText = toShopText;
    this.tvBack = tvBack;
    this.videoCountText = videoCountText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from the
    // container without adding it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vod_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPersonInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest is
    // reported. For example, with chatText and nameText both gone, the message names chatText and
    // nameText is never checked.
    missingId: {
      id = R.id.avatarImage;
      // The generic findViewById result is cast to RoundedImageView on assignment. A view with
      // this id but another type fails with ClassCastException instead of the missing-view
      // message.
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.fansCountText;
      TextView fansCountText = rootView.findViewById(id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.focusCountText;
      TextView focusCountText = rootView.findViewById(id);
      if (focusCountText == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The ids mix snake_case (tab_layout, tv_back) with camelCase while every field is
      // camelCase. A renamed id in the layout must be renamed in its constant here as well.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toShopText;
      TextView toShopText = rootView.findViewById(id);
      if (toShopText == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.videoCountText;
      TextView videoCountText = rootView.findViewById(id);
      if (videoCountText == null) {
        break missingId;
      }

      // This id comes from com.ixsazo.live.R, not this package's R. The layout must use that id for
      // the pager, or the lookup returns null.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new ActivityVodPersonInfoBinding((RelativeLayout) rootView, avatarImage, bgImage,
          chatText, countLayout, fansCountText, focusCountText, likeCountText, line, nameText,
          tabLayout, toShopText, tvBack, videoCountText, viewpager);
    }
    // id still holds the constant of the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
