/*
 * Binds the activity_live layout: a LinearLayout root with a title row, a FrameLayout container,
 * and a bottom bar of text tabs and images. Callers create it with inflate or attach it to an
 * existing tree with bind. bind finds eleven ids one after another and constructs the binding only
 * when every one is present. The first missing id stops the search, and bind throws a
 * NullPointerException naming that id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageView closeImage;

  /**
   * A FrameLayout found by id. Nothing here places children in it; it is only exposed for callers
   * to fill.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final ImageView searchImage;

  /**
   * Typed as RelativeLayout and found directly, so the title row's children are not reachable
   * through this binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stores the found views unchanged. Because the constructor is private, every field is
   * guaranteed to be non-null.
   */
  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView cityText, @NonNull ImageView closeImage, @NonNull FrameLayout container,
      @NonNull TextView focusText, @NonNull TextView liveText, @NonNull TextView mineText,
      @NonNull ImageView publishImage, @NonNull TextView recommendText,
      @NonNull ImageView searchImage, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cityText = cityText;
    this.closeImage = closeImage;
    this.container = container;
    this.focusText = focusText;
    this.liveText = liveText;
    this.mineText = mineText;
    this.publishImage = publishImage;
    this.recommendText = recommendText;
    this.searchImage = searchImage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false means the inflater returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // Taking this branch calls addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // A failed check breaks out before the constructor. Example: if only publishImage is missing,
    // the eight lookups before it succeed, id becomes R.id.publishImage, and that name appears in
    // the exception.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.focusText;
      TextView focusText = rootView.findViewById(id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.mineText;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.publishImage;
      ImageView publishImage = rootView.findViewById(id);
      if (publishImage == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the field type that getRoot
      // returns.
      return new ActivityLiveBinding((LinearLayout) rootView, bottomLayout, cityText, closeImage,
          container, focusText, liveText, mineText, publishImage, recommendText, searchImage,
          titleLayout);
    }
    // getResourceName makes the message name the view id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
