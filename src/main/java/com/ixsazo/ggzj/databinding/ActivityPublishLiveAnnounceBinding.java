/*
 * Binds the publish-live-announce screen: it inflates activity_publish_live_announce or takes an
 * existing view tree, finds eight child views by id, and keeps them in final fields under a
 * LinearLayout root. Both inflate overloads end in bind, which checks each id in a fixed order and
 * builds the holder only when all are present, so a constructed instance never carries a missing
 * view. The title bar is kept as a nested LayoutTitleMainColorBinding rather than as a plain view.
 * Fields are set once in the private constructor and never change.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityPublishLiveAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final Button confirmText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View line;

  @NonNull
  public final InputItemView timeItem;

  @NonNull
  public final InputItemView titleItem;

  /**
   * Holds the wrapper built from the included title view, so the title bar's children are reached
   * through this object rather than through findViewById on the root.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final InputItemView typeItem;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityPublishLiveAnnounceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull Button confirmText,
      @NonNull ImageView coverImage, @NonNull View line, @NonNull InputItemView timeItem,
      @NonNull InputItemView titleItem, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull InputItemView typeItem) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.confirmText = confirmText;
    this.coverImage = coverImage;
    this.line = line;
    this.timeItem = timeItem;
    this.titleItem = titleItem;
    this.titleLayout = titleLayout;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout parameters are not built from any container; use
   * the three-argument form when the view goes into a known parent.
   */
  @NonNull
  public static ActivityPublishLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent is still used to create
    // the root's layout parameters. Adding to the parent happens on the next lines, so a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_live_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if avatarLayout and confirmText are found but coverImage is not, the block is left
   * with id still set to R.id.coverImage. The error then names that view, and the later lookups
   * never run.
   */
  @NonNull
  public static ActivityPublishLiveAnnounceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.confirmText;
      Button confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeItem;
      InputItemView timeItem = rootView.findViewById(id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.titleItem;
      InputItemView titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is then handed to the nested binding's bind method,
      // which resolves the title bar's own children.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.typeItem;
      InputItemView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityPublishLiveAnnounceBinding((LinearLayout) rootView, avatarLayout,
          confirmText, coverImage, line, timeItem, titleItem, binding_titleLayout, typeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
