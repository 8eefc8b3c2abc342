/*
 * Binds a screen with two text labels, a Space and a ViewPager: it inflates
 * activity_publish_live_short_video or takes an existing tree, finds the four child views, and
 * keeps them in final fields behind a RelativeLayout root. Both inflate overloads route through
 * bind, which builds the holder only after every lookup succeeds and otherwise throws with the
 * name of the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsazo.ggzj.R;

public final class ActivityPublishLiveShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView shortVideoText;

  @NonNull
  public final Space space;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPublishLiveShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveText, @NonNull TextView shortVideoText, @NonNull Space space,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.liveText = liveText;
    this.shortVideoText = shortVideoText;
    this.space = space;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout parameters from any container and is not
   * attached.
   */
  @NonNull
  public static ActivityPublishLiveShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLiveShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the root is bound whether or
    // not it was added; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_publish_live_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLiveShortVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.liveText;
      // Lookups run in field order, and findViewById also checks the root itself, so a root
      // carrying one of these ids would be returned in place of a child.
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.shortVideoText;
      TextView shortVideoText = rootView.findViewById(id);
      if (shortVideoText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // This id comes from the com.ixsazo.live R class rather than this package's R, so the lookup
      // only succeeds if the layout's pager carries that resource id.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // all four lookups have passed.
      return new ActivityPublishLiveShortVideoBinding((RelativeLayout) rootView, liveText,
          shortVideoText, space, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
