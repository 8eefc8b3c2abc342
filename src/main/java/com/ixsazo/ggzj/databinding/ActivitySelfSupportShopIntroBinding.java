/*
 * Gives typed access to the root FrameLayout and four child views of the
 * activity_self_support_shop_intro layout. Either inflate overload builds the view tree and hands
 * it to bind, which looks up each child by id and builds the instance. bind can also wrap a tree
 * inflated elsewhere. A child absent from the tree makes bind throw instead of leaving a null
 * field.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivitySelfSupportShopIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelfSupportShopIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goImage, @NonNull TextView qualityText, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goImage = goImage;
    this.qualityText = qualityText;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfSupportShopIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfSupportShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, so bind gets the right view,
    // while a non-null parent still lends its layout params. Attaching is then done by hand below.
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_self_support_shop_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfSupportShopIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.goImage;
      ImageView goImage = rootView.findViewById(id);
      if (goImage == null) {
        break missingId;
      }

      id = R.id.qualityText;
      TextView qualityText = rootView.findViewById(id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast needs the layout root to be
      // a FrameLayout, otherwise it throws ClassCastException.
      return new ActivitySelfSupportShopIntroBinding((FrameLayout) rootView, goImage, qualityText,
          tvBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
