/*
 * Gives typed access to the progressBar and verticalViewPager of fragment_vod_player. Both inflate
 * overloads end in bind, which finds the progress bar first and the vertical pager second. It
 * returns an instance only when both are present and throws for the first missing one.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/**
 * Binding for fragment_vod_player: a RelativeLayout root holding progressBar and verticalViewPager.
 */
public final class FragmentVodPlayerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private FragmentVodPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the result; the manual addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vod_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodPlayerBinding bind(@NonNull View rootView) {
    // id names the view being looked up, which the failure path reports after a break.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verticalViewPager;
      VerticalViewPager verticalViewPager = rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      return new FragmentVodPlayerBinding((RelativeLayout) rootView, progressBar, verticalViewPager);
    }
    // If both views are absent, the message names progressBar, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
