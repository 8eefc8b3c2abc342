/*
 * Binds the activity_demand_detail layout into typed final fields: six ItemView rows, five
 * TextViews, a RecyclerView, an inner LinearLayout and the included title bar. inflate creates the
 * views and passes the root to bind, which finds each required id in order. It either builds the
 * binding or throws with the name of the first id not found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.ItemView;

public final class ActivityDemandDetailBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView addressItem;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public final ItemView linkManItem;

  @NonNull
  public final TextView openUrlText;

  @NonNull
  public final ItemView phoneItem;

  /**
   * Found by id under the root and a separate object from rootView, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ItemView timeItem;

  @NonNull
  public final ItemView titleItem;

  /**
   * Binding of the included title bar, created in bind from the view with id titleLayout.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  /**
   * Taken from id tv_title and named in camel case; separate from titleItem and from the title bar
   * binding.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ItemView typeItem;

  /**
   * Private; bind supplies every argument only after each lookup succeeded, so all fields are
   * non-null once built.
   */
  private ActivityDemandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView addressItem, @NonNull TextView chatText,
      @NonNull TextView descriptionText, @NonNull RecyclerView imageRV,
      @NonNull ItemView linkManItem, @NonNull TextView openUrlText,
      @NonNull ItemView phoneItem, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneText, @NonNull ItemView timeItem, @NonNull ItemView titleItem,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull TextView tvTitle,
      @NonNull ItemView typeItem) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.chatText = chatText;
    this.descriptionText = descriptionText;
    this.imageRV = imageRV;
    this.linkManItem = linkManItem;
    this.openUrlText = openUrlText;
    this.phoneItem = phoneItem;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.timeItem = timeItem;
    this.titleItem = titleItem;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout's own root, which bind expects;
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_demand_detail, parent, false);
    // Requires a non-null parent when true, since parent.addView runs with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out to the throw, with id set to the failing id. Lookups go in
    // this order and stop at the first gap, so if both chatText and typeItem are missing, only
    // chatText is named.
    missingId: {
      id = R.id.addressItem;
      ItemView addressItem = rootView.findViewById(id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextView chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageRV;
      RecyclerView imageRV = rootView.findViewById(id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.linkManItem;
      ItemView linkManItem = rootView.findViewById(id);
      if (linkManItem == null) {
        break missingId;
      }

      id = R.id.openUrlText;
      TextView openUrlText = rootView.findViewById(id);
      if (openUrlText == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      ItemView phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.timeItem;
      ItemView timeItem = rootView.findViewById(id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.titleItem;
      ItemView titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after titleLayout was found, so the nested binding is never built from null.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typeItem;
      ItemView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at the very end; any other root class fails here with
      // ClassCastException.
      return new ActivityDemandDetailBinding((LinearLayout) rootView, addressItem, chatText,
          descriptionText, imageRV, linkManItem, openUrlText, phoneItem, phoneLayout, phoneText,
          timeItem, titleItem, binding_titleLayout, tvTitle, typeItem);
    }
    // Only reached via a break. The full resource name, ending for example in id/tv_title, makes
    // the message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
