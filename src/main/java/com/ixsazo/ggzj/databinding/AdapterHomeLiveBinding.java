package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.home.view.HomeSuperPlayerView;
import com.ixsazo.ggzj.view.LivingIconView;

/**
 * A view binding class for the layout file R.layout.adapter_home_live
 */
public final class AdapterHomeLiveBinding implements ViewBinding {
  /**
   * Every field of this binding is non-null once bind returns; any missing view makes bind throw
   * instead.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * The UI element for the view with ID countText.
   */
  @NonNull
  public final TextView countText;

  /**
   * The UI element for the view with ID liveIconView.
   */
  @NonNull
  public final LivingIconView liveIconView;

  /**
   * The UI element for the view with ID liveImageView.
   */
  @NonNull
  public final ImageView liveImageView;

  /**
   * The UI element for the view with ID superPlayerView.
   */
  @NonNull
  public final HomeSuperPlayerView superPlayerView;

  /**
   * The UI element for the view with ID titleText.
   */
  @NonNull
  public final TextView titleText;

  private AdapterHomeLiveBinding(@NonNull RCRelativeLayout rootView, @NonNull TextView countText,
      @NonNull LivingIconView liveIconView, @NonNull ImageView liveImageView,
      @NonNull HomeSuperPlayerView superPlayerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.liveIconView = liveIconView;
    this.liveImageView = liveImageView;
    this.superPlayerView = superPlayerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the RCRelativeLayout's layout_ attributes from the XML are not
    // applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order. The first absent ID is the one named in the exception, even if
      // later ones are also absent.
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.liveIconView;
      LivingIconView liveIconView = rootView.findViewById(id);
      if (liveIconView == null) {
        break missingId;
      }

      id = R.id.liveImageView;
      ImageView liveImageView = rootView.findViewById(id);
      if (liveImageView == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      // A view with this ID that is not a HomeSuperPlayerView fails the implicit cast with
      // ClassCastException, not the null check.
      HomeSuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; a root that is not an RCRelativeLayout throws
      // ClassCastException.
      return new AdapterHomeLiveBinding((RCRelativeLayout) rootView, countText, liveIconView,
          liveImageView, superPlayerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
