/*
 * Gives typed access to the views of the activity_personal_info layout, mostly rows of the
 * ItemView type plus an avatar area, a plain divider view and a nested white title bar. Each
 * inflate overload builds the tree and defers to bind. bind finds eight children by ID in turn and
 * either returns a fully populated holder or throws, naming the first one that is absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.ItemView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView accountItem;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ItemView interestItem;

  /**
   * Held as a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ItemView nicknameItem;

  /**
   * Wrapper for the included title bar, built from the container found under titleLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final ItemView weiXinItem;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView accountItem, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout avatarLayout, @NonNull ItemView interestItem, @NonNull View line,
      @NonNull ItemView nicknameItem, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull ItemView weiXinItem) {
    this.rootView = rootView;
    this.accountItem = accountItem;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.interestItem = interestItem;
    this.line = line;
    this.nicknameItem = nicknameItem;
    this.titleLayout = titleLayout;
    this.weiXinItem = weiXinItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, which is the view
    // bind needs. Attaching happens separately below, and it throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, so when several views are absent only the first is reported; for
    // example, accountItem is named before weiXinItem.
    missingId: {
      id = R.id.accountItem;
      ItemView accountItem = rootView.findViewById(id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.interestItem;
      ItemView interestItem = rootView.findViewById(id);
      if (interestItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nicknameItem;
      ItemView nicknameItem = rootView.findViewById(id);
      if (nicknameItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the container is checked here; its contents are resolved by
      // LayoutTitleWhiteBinding.bind.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.weiXinItem;
      ItemView weiXinItem = rootView.findViewById(id);
      if (weiXinItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, accountItem, avatarImage,
          avatarLayout, interestItem, line, nicknameItem, binding_titleLayout, weiXinItem);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
