/*
 * Wraps the activity_create_video_message layout in typed fields: a TextView, two EditTexts, two
 * InputItemView rows, a Button, a Switch, an ImageView and the included title bar. As in the other
 * bindings here, inflate creates the views and delegates to bind. bind requires every id and
 * throws for the first one it cannot find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityCreateVideoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final InputItemView goodItem;

  @NonNull
  public final Button publishButton;

  /**
   * Typed Switch, unlike the Button also named switchButton in ActivityDebugBinding; a Button at
   * this id would fail the cast in bind.
   */
  @NonNull
  public final Switch switchButton;

  /**
   * Holds the title bar's own binding, made from the view found under R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final InputItemView typeItem;

  @NonNull
  public final ImageView videoImage;

  private ActivityCreateVideoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull EditText contentEdit,
      @NonNull InputItemView goodItem, @NonNull Button publishButton,
      @NonNull Switch switchButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull EditText titleText, @NonNull InputItemView typeItem,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentEdit = contentEdit;
    this.goodItem = goodItem;
    this.publishButton = publishButton;
    this.switchButton = switchButton;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.typeItem = typeItem;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's root. Attaching, if asked for,
    // happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_create_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVideoMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the throw below. Since id is set
    // before each lookup, it names the view that failed, and only the first failure in this order
    // is reported.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.goodItem;
      InputItemView goodItem = rootView.findViewById(id);
      if (goodItem == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only reached with a non-null titleLayout, so the nested bind gets a real view.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.titleText;
      EditText titleText = rootView.findViewById(id);
      if (titleText == null) {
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

      // Casting the root to LinearLayout is the last check; a root of another class fails here
      // with ClassCastException.
      return new ActivityCreateVideoMessageBinding((LinearLayout) rootView, addressText, contentEdit,
          goodItem, publishButton, switchButton, binding_titleLayout, titleText, typeItem,
          videoImage);
    }
    // The NullPointerException carries the id's full resource name, for example ending in
    // id/videoImage, rather than returning an instance with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
