/*
 * Binds the small activity_red_packet_detail layout, which holds one ItemView and an included
 * title bar. inflate expands the layout and calls bind, which checks both children and either
 * builds the binding or throws naming the missing id.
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
import com.ixsazo.ggzj.view.ItemView;

public final class ActivityRedPacketDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot. It is filled by casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView complaintItem;

  /**
   * Nested binding built from the view with id titleLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityRedPacketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView complaintItem, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.complaintItem = complaintItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation. The root is added to parent only when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_packet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * complaintItem is checked before titleLayout, so it is the one reported when both are missing.
   */
  @NonNull
  public static ActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.complaintItem;
      ItemView complaintItem = rootView.findViewById(id);
      if (complaintItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleWhiteBinding.bind always gets a real view.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityRedPacketDetailBinding((LinearLayout) rootView, complaintItem,
          binding_titleLayout);
    }
    // id is the value assigned just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
