/*
 * Binds the short-video publishing screen: it inflates activity_publish_short_video or takes an
 * existing tree, finds ten child views, and keeps them as final fields under a LinearLayout root.
 * Among them are cover and video images, a text field, a location label, a RecyclerView, a publish
 * Button and a title bar held as a nested LayoutTitleWhiteBinding. Every path to an instance runs
 * through bind, which builds one only when all ids resolve. Otherwise it throws a
 * NullPointerException naming the first id missing in its check order.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityPublishShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included title view in LayoutTitleWhiteBinding, so the title bar's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final InputItemView typeItem;

  @NonNull
  public final ImageView videoImage;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityPublishShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit, @NonNull ImageView coverImage,
      @NonNull RelativeLayout coverLayout, @NonNull LinearLayout goodLayout,
      @NonNull TextView locationText, @NonNull Button publishButton,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull InputItemView typeItem, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.goodLayout = goodLayout;
    this.locationText = locationText;
    this.publishButton = publishButton;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.typeItem = typeItem;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPublishShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to the parent only when attachToParent
    // is true, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, so when several are missing the one reported is the
   * earliest. For example, with coverLayout and videoImage both absent, the error names
   * coverLayout.
   */
  @NonNull
  public static ActivityPublishShortVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      RelativeLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      LinearLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Kept as a plain View only until it is wrapped on the next step; the holder stores the
      // wrapper, not this view.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.typeItem;
      InputItemView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityPublishShortVideoBinding((LinearLayout) rootView, contentEdit, coverImage,
          coverLayout, goodLayout, locationText, publishButton, recyclerView, binding_titleLayout,
          typeItem, videoImage);
    }
    // The message carries the full resource name, for example "com.ixsazo.ggzj:id/videoImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
