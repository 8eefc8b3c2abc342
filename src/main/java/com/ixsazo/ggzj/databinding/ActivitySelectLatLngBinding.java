/*
 * Collects the views of the activity_select_lat__lng layout: a map view, a relocate button, a
 * target view, a result list, a search row and a workplace text under a title bar. inflate creates
 * the tree and hands its root to bind, which resolves each child by id in order and either returns
 * a filled instance or throws with the name of the first id not found. latLngContainter is never
 * looked up: it is the root RelativeLayout itself, so it and rootView refer to the same object.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ixsazo.ggzj.R;

public final class ActivitySelectLatLngBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the bound root to that type, both for this field
   * and for latLngContainter.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibRelocate;

  @NonNull
  public final RelativeLayout latLngContainter;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as plain View, so any view class may carry this id.
   */
  @NonNull
  public final View targetImage;

  /**
   * A nested binding made by LayoutTitleMainColorBinding.bind from the title view, so title
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView tvWorkplace;

  private ActivitySelectLatLngBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibRelocate, @NonNull RelativeLayout latLngContainter,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull View targetImage,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull TextView tvWorkplace) {
    this.rootView = rootView;
    this.ibRelocate = ibRelocate;
    this.latLngContainter = latLngContainter;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.targetImage = targetImage;
    this.titleLayout = titleLayout;
    this.tvWorkplace = tvWorkplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLatLngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLatLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_lat__lng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLatLngBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast for latLngContainter comes after this lookup and sets no id, so a root that
      // is not a RelativeLayout fails with a ClassCastException there rather than producing a
      // missing-view message.
      id = R.id.ib_relocate;
      ImageButton ibRelocate = rootView.findViewById(id);
      if (ibRelocate == null) {
        break missingId;
      }

      // The root view itself is the container
      RelativeLayout latLngContainter = (RelativeLayout) rootView;

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.targetImage;
      View targetImage = rootView.findViewById(id);
      if (targetImage == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is built before tv_workplace is checked, so when tv_workplace is absent
      // the title binding is discarded and the message names tv_workplace.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.tv_workplace;
      TextView tvWorkplace = rootView.findViewById(id);
      if (tvWorkplace == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the root and once, through latLngContainter,
      // as the container field.
      return new ActivitySelectLatLngBinding((RelativeLayout) rootView, ibRelocate,
          latLngContainter, mapView, recyclerView, searchLayout, targetImage, binding_titleLayout,
          tvWorkplace);
    }
    // Reached only through a break; the name comes from the id assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
