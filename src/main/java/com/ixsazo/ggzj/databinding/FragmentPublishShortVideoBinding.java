/*
 * Builds or wraps the fragment_publish_short_video layout, rooted at a LinearLayout, and exposes
 * ten of its views as typed, non-null fields. inflate creates the tree and defers to bind, which
 * finds each view by id in a fixed order and constructs the binding only when all are present. If
 * any lookup fails, bind throws a NullPointerException carrying the resource name of the first
 * missing id.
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

/**
 * Created only through bind; fields are final, so the references stay fixed once the binding
 * exists.
 */
public final class FragmentPublishShortVideoBinding implements ViewBinding {
  /**
   * The layout root; the other fields are descendants of it found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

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
   * Declared with the project's InputItemView type, so the view under this id must be of that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InputItemView typeItem;

  @NonNull
  public final ImageView videoImage;

  /**
   * Stores views that bind has already found; it performs no checks itself.
   */
  private FragmentPublishShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull EditText contentEdit, @NonNull ImageView coverImage,
      @NonNull RelativeLayout coverLayout, @NonNull LinearLayout goodLayout,
      @NonNull TextView locationText, @NonNull Button publishButton,
      @NonNull RecyclerView recyclerView, @NonNull InputItemView typeItem,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentEdit = contentEdit;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.goodLayout = goodLayout;
    this.locationText = locationText;
    this.publishButton = publishButton;
    this.recyclerView = recyclerView;
    this.typeItem = typeItem;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static FragmentPublishShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.fragment_publish_short_video, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the root and its descendants; a null result means the layout has no
   * view with that id.
   */
  @NonNull
  public static FragmentPublishShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a check breaks out of the block it still holds
    // the id that was not found.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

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

      // Runs only after all ten lookups returned views; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new FragmentPublishShortVideoBinding((LinearLayout) rootView, closeImage, contentEdit,
          coverImage, coverLayout, goodLayout, locationText, publishButton, recyclerView, typeItem,
          videoImage);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
