/*
 * Gives typed access to the activity_main_two layout through its LinearLayout root and eight
 * required child views: a banner pager, an image, a text view and five buttons. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id and creates
 * the instance only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMainTwoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView glideImage;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final Button jumpButton;

  @NonNull
  public final Button liveButton;

  @NonNull
  public final Button pickerButton;

  @NonNull
  public final Button popupButton;

  @NonNull
  public final Button videoButton;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * already null-checked.
   */
  private ActivityMainTwoBinding(@NonNull LinearLayout rootView,
                                 @NonNull BannerViewPager bannerView, @NonNull ImageView glideImage,
                                 @NonNull TextView helloText, @NonNull Button jumpButton,
                                 @NonNull Button liveButton, @NonNull Button pickerButton,
                                 @NonNull Button popupButton, @NonNull Button videoButton) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.glideImage = glideImage;
    this.helloText = helloText;
    this.jumpButton = jumpButton;
    this.liveButton = liveButton;
    this.pickerButton = pickerButton;
    this.popupButton = popupButton;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and no attachment, so the caller must place getRoot() in a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies the root's layout params; the root is
   * added through addView only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole tree under rootView in field order and stop at the first view that is
   * absent. rootView must be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.bannerView;
      BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.glideImage;
      ImageView glideImage = (ImageView) rootView.findViewById(id);
      if (glideImage == null) {
        break missingId;
      }

      id = R.id.helloText;
      TextView helloText = (TextView) rootView.findViewById(id);
      if (helloText == null) {
        break missingId;
      }

      id = R.id.jumpButton;
      Button jumpButton = (Button) rootView.findViewById(id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.liveButton;
      Button liveButton = (Button) rootView.findViewById(id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.pickerButton;
      Button pickerButton = (Button) rootView.findViewById(id);
      if (pickerButton == null) {
        break missingId;
      }

      id = R.id.popupButton;
      Button popupButton = (Button) rootView.findViewById(id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.videoButton;
      Button videoButton = (Button) rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      return new ActivityMainTwoBinding((LinearLayout) rootView, bannerView, glideImage, helloText,
          jumpButton, liveButton, pickerButton, popupButton, videoButton);
    }
    // This point is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
