/*
 * Binds the fragment_home_short_video layout: a top RelativeLayout with six required child views,
 * a LinearLayout, four TextViews and one ImageView. inflate hands its view to bind, which looks
 * each id up in turn and returns the binding only when all six exist, otherwise throwing a
 * NullPointerException that names the first missing id.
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

/**
 * Holds only final view references, fixed by the private constructor; a new tree needs a new
 * binding from bind or inflate.
 */
public final class FragmentHomeShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Looked up under the same R.id.cityText as the festival binding's cityText; since each binding
   * searches only its own tree, the shared id does not mix the two up.
   */
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final TextView recommendText;

  private FragmentHomeShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cityText,
      @NonNull TextView focusText, @NonNull TextView messageText,
      @NonNull ImageView publishImage, @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cityText = cityText;
    this.focusText = focusText;
    this.messageText = messageText;
    this.publishImage = publishImage;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view, which bind casts to RelativeLayout; if
    // LayoutInflater did the attaching it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // bottomLayout is checked first, so a tree missing several of these views reports
      // bottomLayout if it is among them.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = (TextView) rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.focusText;
      TextView focusText = (TextView) rootView.findViewById(id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.publishImage;
      ImageView publishImage = (ImageView) rootView.findViewById(id);
      if (publishImage == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = (TextView) rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null; the RelativeLayout cast on rootView
      // happens here, after the id checks.
      return new FragmentHomeShortVideoBinding((RelativeLayout) rootView, bottomLayout, cityText,
          focusText, messageText, publishImage, recommendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
