/*
 * Binds the activity_exhibition layout, whose root is a RelativeLayout rather than a LinearLayout.
 * It exposes 22 child views as final fields, including a ConsecutiveScrollerLayout, several
 * LinearLayout containers and many image and text views. Callers inflate through one of the two
 * inflate methods or pass an existing tree to bind. bind checks every child in a fixed sequence
 * and either builds the instance or throws naming the first missing id. Unlike the other bindings
 * here, none of its children is wrapped in a nested binding; every field is a view looked up
 * directly.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ixsazo.ggzj.R;

public final class ActivityExhibitionBinding implements ViewBinding {
  /**
   * The root type differs from the LinearLayout used elsewhere, and getRoot returns it with this
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addGoodImage;

  @NonNull
  public final ImageView backgroundFL;

  /**
   * Declared as plain View, so any widget class may carry this id without a cast failure.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView companyInfoImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView datatText;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final ImageView exhibitorImage;

  @NonNull
  public final ImageView exhibitsImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView keFuText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final TextView phoneText;

  /**
   * The scroller is a third-party layout class; the view under this id must be a
   * ConsecutiveScrollerLayout, or the lookup below throws ClassCastException.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView sharePosterText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView signUpImage;

  /**
   * A RelativeLayout child distinct from the root, found by its own id.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvBack;

  private ActivityExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addGoodImage, @NonNull ImageView backgroundFL, @NonNull View bgView,
      @NonNull LinearLayout centerLayout, @NonNull ImageView companyInfoImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView datatText,
      @NonNull TextView entranceText, @NonNull ImageView exhibitorImage,
      @NonNull ImageView exhibitsImage, @NonNull LinearLayout footerLayout,
      @NonNull TextView keFuText, @NonNull TextView liveText, @NonNull TextView messageText,
      @NonNull ImageView musicImage, @NonNull TextView phoneText,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView sharePosterText,
      @NonNull TextView shareText, @NonNull ImageView signUpImage,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.addGoodImage = addGoodImage;
    this.backgroundFL = backgroundFL;
    this.bgView = bgView;
    this.centerLayout = centerLayout;
    this.companyInfoImage = companyInfoImage;
    this.containerLayout = containerLayout;
    this.datatText = datatText;
    this.entranceText = entranceText;
    this.exhibitorImage = exhibitorImage;
    this.exhibitsImage = exhibitsImage;
    this.footerLayout = footerLayout;
    this.keFuText = keFuText;
    this.liveText = liveText;
    this.messageText = messageText;
    this.musicImage = musicImage;
    this.phoneText = phoneText;
    this.scrollerLayout = scrollerLayout;
    this.sharePosterText = sharePosterText;
    this.shareText = shareText;
    this.signUpImage = signUpImage;
    this.titleBarLayout = titleBarLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own RelativeLayout. Adding it to
    // parent afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Twenty-two lookups run in field order, each updating id before its check. If addGoodImage
    // through phoneText are found but scrollerLayout is not, id equals R.id.scrollerLayout at the
    // break, and the remaining six are never searched.
    missingId: {
      id = R.id.addGoodImage;
      ImageView addGoodImage = rootView.findViewById(id);
      if (addGoodImage == null) {
        break missingId;
      }

      id = R.id.backgroundFL;
      ImageView backgroundFL = rootView.findViewById(id);
      if (backgroundFL == null) {
        break missingId;
      }

      id = R.id.bgView;
      // Because the local is typed View, this lookup can only fail by returning null, never by a
      // mismatched cast.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.companyInfoImage;
      ImageView companyInfoImage = rootView.findViewById(id);
      if (companyInfoImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.datatText;
      TextView datatText = rootView.findViewById(id);
      if (datatText == null) {
        break missingId;
      }

      id = R.id.entranceText;
      TextView entranceText = rootView.findViewById(id);
      if (entranceText == null) {
        break missingId;
      }

      id = R.id.exhibitorImage;
      ImageView exhibitorImage = rootView.findViewById(id);
      if (exhibitorImage == null) {
        break missingId;
      }

      id = R.id.exhibitsImage;
      ImageView exhibitsImage = rootView.findViewById(id);
      if (exhibitsImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.keFuText;
      TextView keFuText = rootView.findViewById(id);
      if (keFuText == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.musicImage;
      ImageView musicImage = rootView.findViewById(id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.sharePosterText;
      TextView sharePosterText = rootView.findViewById(id);
      if (sharePosterText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.signUpImage;
      ImageView signUpImage = rootView.findViewById(id);
      if (signUpImage == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The resource id is tv_back while the field is tvBack; any rename must change the R.id
      // reference, not just the field.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so a tree from a layout with another root type
      // fails here after every child check has passed.
      return new ActivityExhibitionBinding((RelativeLayout) rootView, addGoodImage, backgroundFL,
          bgView, centerLayout, companyInfoImage, containerLayout, datatText, entranceText,
          exhibitorImage, exhibitsImage, footerLayout, keFuText, liveText, messageText, musicImage,
          phoneText, scrollerLayout, sharePosterText, shareText, signUpImage, titleBarLayout,
          tvBack);
    }
    // The resource name is read from the view's own Resources, using the id left by the last
    // failed lookup, and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
