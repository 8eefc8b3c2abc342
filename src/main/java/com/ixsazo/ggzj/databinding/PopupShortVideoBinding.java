/*
 * Exposes the popup_short_video layout, a LinearLayout with four text views, through typed final
 * fields. Instances come only from bind, reached directly or via inflate. bind looks the four
 * views up by ID in order and throws a NullPointerException naming the first one not found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView chooseText;

  /**
   * editText is declared as a TextView, so through this field only TextView members are reachable,
   * whatever the XML element actually is.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView pictureText;

  private PopupShortVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraText,
      @NonNull TextView chooseText, @NonNull TextView editText, @NonNull TextView pictureText) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.chooseText = chooseText;
    this.editText = editText;
    this.pictureText = pictureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached only below, so the attach decision
    // stays with attachToParent.
    View root = inflater.inflate(R.layout.popup_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so the four views may sit at any depth.
    // If two share an ID, the first one found in the traversal is bound.
    missingId: {
      id = R.id.cameraText;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.chooseText;
      TextView chooseText = rootView.findViewById(id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root changes type.
      return new PopupShortVideoBinding((LinearLayout) rootView, cameraText, chooseText, editText,
          pictureText);
    }
    // The lookup order cameraText, chooseText, editText, pictureText decides which ID this message
    // names when more than one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
