/*
 * Gives typed access to the root LinearLayout of the activity_setting layout, plus eight ItemView
 * rows, one Button and a nested binding for the title bar. inflate builds the tree and passes it
 * to bind, and bind may also be called on an existing tree. bind looks up each view by id in a set
 * order and throws, naming the id, at the first one not found. So every view field of a returned
 * instance came from a non-null lookup.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.ItemView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView aboutItem;

  @NonNull
  public final ItemView accountItem;

  @NonNull
  public final ItemView addCardItem;

  @NonNull
  public final ItemView addressItem;

  @NonNull
  public final ItemView cancellationItem;

  @NonNull
  public final ItemView clearCacheItem;

  @NonNull
  public final Button loginout;

  @NonNull
  public final ItemView permissionItem;

  @NonNull
  public final ItemView realNameItem;

  /**
   * Holds the title view's own binding object, built in bind from the view found under
   * R.id.titleLayout, not the raw view.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ItemView aboutItem,
      @NonNull ItemView accountItem, @NonNull ItemView addCardItem, @NonNull ItemView addressItem,
      @NonNull ItemView cancellationItem, @NonNull ItemView clearCacheItem,
      @NonNull Button loginout, @NonNull ItemView permissionItem, @NonNull ItemView realNameItem,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.accountItem = accountItem;
    this.addCardItem = addCardItem;
    this.addressItem = addressItem;
    this.cancellationItem = cancellationItem;
    this.clearCacheItem = clearCacheItem;
    this.loginout = loginout;
    this.permissionItem = permissionItem;
    this.realNameItem = realNameItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. parent only lends
    // layout params, and it must be non-null when attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If aboutItem is present but accountItem
      // and loginout are absent, the block exits at accountItem and the message names that id.
      id = R.id.aboutItem;
      ItemView aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.accountItem;
      ItemView accountItem = rootView.findViewById(id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.addCardItem;
      ItemView addCardItem = rootView.findViewById(id);
      if (addCardItem == null) {
        break missingId;
      }

      id = R.id.addressItem;
      ItemView addressItem = rootView.findViewById(id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.cancellationItem;
      ItemView cancellationItem = rootView.findViewById(id);
      if (cancellationItem == null) {
        break missingId;
      }

      id = R.id.clearCacheItem;
      ItemView clearCacheItem = rootView.findViewById(id);
      if (clearCacheItem == null) {
        break missingId;
      }

      id = R.id.loginout;
      Button loginout = rootView.findViewById(id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.permissionItem;
      ItemView permissionItem = rootView.findViewById(id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.realNameItem;
      ItemView realNameItem = rootView.findViewById(id);
      if (realNameItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the title view was found, so the wrapper's bind is never
      // handed null.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast needs the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutItem, accountItem, addCardItem,
          addressItem, cancellationItem, clearCacheItem, loginout, permissionItem, realNameItem,
          binding_titleLayout);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
