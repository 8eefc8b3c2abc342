/*
 * Collects typed references to the views of the activity_personal_message layout, whose root is a
 * RelativeLayout, including a TabLayout, a ViewPager and several count texts and image views. The
 * inflate overloads create the tree and call bind. bind checks sixteen IDs in order and builds the
 * holder only if every one resolves. Most IDs come from this module's R class, but one lookup
 * reads its ID from another package's R, so this binding spans two resource sets. There is no
 * nested binding here; every field is a direct view reference.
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

public final class ActivityPersonalMessageBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be that class or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView createImage;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView focusCountText;

  @NonNull
  public final ImageView followImage;

  /**
   * Held as a plain View, so any view class is accepted under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView publishCountText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPersonalMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView bgImage,
      @NonNull TextView chatText, @NonNull TextView collectCountText,
      @NonNull LinearLayout countLayout, @NonNull ImageView createImage,
      @NonNull TextView fansCountText, @NonNull TextView focusCountText,
      @NonNull ImageView followImage, @NonNull View line, @NonNull TextView nameText,
      @NonNull TextView publishCountText, @NonNull ImageView shareImage,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBack, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.chatText = chatText;
    this.collectCountText = collectCountText;
    this.countLayout = countLayout;
    this.createImage = createImage;
    this.fansCountText = fansCountText;
    this.focusCountText = focusCountText;
    this.followImage = followImage;
    this.line = line;
    this.nameText = nameText;
    this.publishCountText = publishCountText;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent, so bind searches the right
    // tree. Attaching is done separately and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break always leaves it holding the ID that failed.
    // Because the order is fixed, when several views are missing only the earliest, such as
    // avatarImage, is reported.
    missingId: {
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

      id = R.id.chatText;
      TextView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.collectCountText;
      TextView collectCountText = rootView.findViewById(id);
      if (collectCountText == null) {
        break missingId;
      }

      id = R.id.countLayout;
      // The view under countLayout must be a LinearLayout; any other class fails this assignment
      // with ClassCastException.
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.createImage;
      ImageView createImage = rootView.findViewById(id);
      if (createImage == null) {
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

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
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

      id = R.id.publishCountText;
      TextView publishCountText = rootView.findViewById(id);
      if (publishCountText == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // Underscored resource names map to camel-case fields: tab_layout fills tabLayout, and
      // tv_back fills tvBack. Renaming a field does not change which ID is searched.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // This ID is read from com.ixsazo.live.R, not this module's R. The layout must use the
      // viewpager ID as that package declares it, or the lookup returns null.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityPersonalMessageBinding((RelativeLayout) rootView, avatarImage, bgImage,
          chatText, collectCountText, countLayout, createImage, fansCountText, focusCountText,
          followImage, line, nameText, publishCountText, shareImage, tabLayout, tvBack, viewpager);
    }
    // For a missing viewpager, id holds the value read from com.ixsazo.live.R, so that is the ID
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, and
    // callers catching it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
