/*
 * Binds the activity_location_info layout under a RelativeLayout root: a MapView, an ImageButton,
 * a RelativeLayout named bottomLayout, two TextViews, an ImageView, a Space and a nested white
 * title binding. inflate creates the tree and hands it to bind. bind checks eight ids in a fixed
 * order and throws a NullPointerException naming the first one absent. The binding only stores the
 * MapView, and nothing here forwards lifecycle calls to it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ixsazo.ggzj.R;

public final class ActivityLocationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final ImageButton ibRelocate;

  @NonNull
  public final MapView mapView;

  /**
   * The type is written in full as android.widget.Space. If a view of another class sits under
   * R.id.space, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final android.widget.Space space;

  /**
   * Unlike the other fields, this is a LayoutTitleWhiteBinding built from the included title view,
   * so the title's children are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityLocationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTitleText, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView descText, @NonNull ImageView goImage, @NonNull ImageButton ibRelocate,
      @NonNull MapView mapView, @NonNull android.widget.Space space,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.addressTitleText = addressTitleText;
    this.bottomLayout = bottomLayout;
    this.descText = descText;
    this.goImage = goImage;
    this.ibRelocate = ibRelocate;
    this.mapView = mapView;
    this.space = space;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflating.
    View root = inflater.inflate(R.layout.activity_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Lookups run in field order and each one sets id first. If both descText and mapView are
    // absent, the break at descText leaves id as R.id.descText, and mapView is never searched.
    missingId: {
      id = R.id.addressTitleText;
      TextView addressTitleText = rootView.findViewById(R.id.addressTitleText);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(R.id.descText);
      if (descText == null) {
        break missingId;
      }

      id = R.id.goImage;
      ImageView goImage = rootView.findViewById(R.id.goImage);
      if (goImage == null) {
        break missingId;
      }

      id = R.id.ib_relocate;
      ImageButton ibRelocate = rootView.findViewById(R.id.ib_relocate);
      if (ibRelocate == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.space;
      android.widget.Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }
      // The title is the last lookup, so a successful wrap here is followed directly by
      // construction.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityLocationInfoBinding((RelativeLayout) rootView, addressTitleText,
          bottomLayout, descText, goImage, ibRelocate, mapView, space, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
