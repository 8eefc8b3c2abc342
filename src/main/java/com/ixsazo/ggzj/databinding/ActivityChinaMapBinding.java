/*
 * Binds the China map layout, whose only required child is a ChinaMapView from the project's
 * common library, under a LinearLayout root. inflate passes the inflated tree to bind. bind
 * returns the binding when the map view is found; otherwise it throws a NullPointerException
 * naming its id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.commonlib.view.chinamap.view.ChinaMapView;
import com.ixsazo.ggzj.R;

public final class ActivityChinaMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChinaMapView chinaMapView;

  private ActivityChinaMapBinding(@NonNull LinearLayout rootView,
      @NonNull ChinaMapView chinaMapView) {
    this.rootView = rootView;
    this.chinaMapView = chinaMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChinaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChinaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it; when attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_china_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChinaMapBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chinaMapView;
      // The view at this id must be a ChinaMapView or a subclass for this assignment to succeed.
      ChinaMapView chinaMapView = rootView.findViewById(id);
      if (chinaMapView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityChinaMapBinding((LinearLayout) rootView, chinaMapView);
    }
    // With a single lookup, a thrown error here always names chinaMapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
