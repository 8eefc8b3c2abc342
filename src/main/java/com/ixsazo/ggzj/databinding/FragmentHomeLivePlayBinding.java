/*
 * Binds the fragment_home_live_play layout, whose top view is a LinearLayout holding one required
 * VerticalViewPager under the id vertical_view_pager. Both inflate overloads pass their view to
 * bind, which returns the binding or throws a NullPointerException naming that id when the pager
 * is absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class FragmentHomeLivePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private FragmentHomeLivePlayBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout so callers skip a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own LinearLayout instead of parent, which LayoutInflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.fragment_home_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLivePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.vertical_view_pager;
      VerticalViewPager verticalViewPager = (VerticalViewPager) rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // The root cast follows the pager check, so a wrong root type shows up as ClassCastException
      // only once the pager is found.
      return new FragmentHomeLivePlayBinding((LinearLayout) rootView, verticalViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
