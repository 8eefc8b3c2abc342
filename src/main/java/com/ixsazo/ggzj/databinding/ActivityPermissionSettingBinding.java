/*
 * Binds the activity_permission_setting layout: a LinearLayout root with five ItemView rows and an
 * included white title bar. bind resolves the six ids in order, wrapping the title view in its own
 * binding, and builds the object only when none is missing. Both inflate overloads go through
 * bind, so every field is non-null once construction finishes.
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

public final class ActivityPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ItemView is a widget class of this app. Each row field requires the view under its id to be an
   * ItemView or a subclass.
   */
  @NonNull
  public final ItemView audioItem;

  @NonNull
  public final ItemView cameraItem;

  @NonNull
  public final ItemView imageItem;

  @NonNull
  public final ItemView locationItem;

  @NonNull
  public final ItemView noticeItem;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView audioItem, @NonNull ItemView cameraItem, @NonNull ItemView imageItem,
      @NonNull ItemView locationItem, @NonNull ItemView noticeItem,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.audioItem = audioItem;
    this.cameraItem = cameraItem;
    this.imageItem = imageItem;
    this.locationItem = locationItem;
    this.noticeItem = noticeItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView does it when requested, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the six ids not found. A view of the wrong class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audioItem;
      ItemView audioItem = rootView.findViewById(id);
      if (audioItem == null) {
        break missingId;
      }

      id = R.id.cameraItem;
      ItemView cameraItem = rootView.findViewById(id);
      if (cameraItem == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ItemView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.locationItem;
      ItemView locationItem = rootView.findViewById(id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.noticeItem;
      ItemView noticeItem = rootView.findViewById(id);
      if (noticeItem == null) {
        break missingId;
      }

      // Checked last. Its absence is reported only after all five item rows were found.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ActivityPermissionSettingBinding((LinearLayout) rootView, audioItem, cameraItem,
          imageItem, locationItem, noticeItem, binding_titleLayout);
    }
    // With cameraItem missing, for example, the audioItem check passes, the break leaves id at
    // R.id.cameraItem, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
