/*
 * Exposes the six views of the adapter_live_list layout, including a LivingIconView from this
 * app's view package and a RoundedImageView, under a RelativeLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves every child by ID and hands them all at once
 * to the private constructor, so an instance exists only when every field refers to a real view.
 * The first absent view is reported by its resource name in a NullPointerException.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.LivingIconView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterLiveListBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. bind's cast means a root that is not a RelativeLayout raises
   * ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LivingIconView liveIconView;

  @NonNull
  public final RoundedImageView liveImageView;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView titleText;

  private AdapterLiveListBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
      @NonNull TextView likeCountText, @NonNull LivingIconView liveIconView,
      @NonNull RoundedImageView liveImageView, @NonNull LinearLayout liveLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.likeCountText = likeCountText;
    this.liveIconView = liveIconView;
    this.liveImageView = liveImageView;
    this.liveLayout = liveLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does so only when asked, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failure share the single throw after it. id always holds the
    // last ID tried, which is the one that failed.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.liveIconView;
      // The lookup is typed as LivingIconView, so a view under this ID of any other class fails on
      // the cast instead of breaking out.
      LivingIconView liveIconView = rootView.findViewById(id);
      if (liveIconView == null) {
        break missingId;
      }

      id = R.id.liveImageView;
      RoundedImageView liveImageView = rootView.findViewById(id);
      if (liveImageView == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterLiveListBinding((RelativeLayout) rootView, countText, likeCountText,
          liveIconView, liveImageView, liveLayout, titleText);
    }
    // For example, if liveLayout is missing, countText through liveImageView pass first, and the
    // message then names R.id.liveLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
