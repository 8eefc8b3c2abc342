/*
 * Wraps the adapter_message_my_title layout, whose root is a LinearLayout rather than the
 * RelativeLayout of the other item bindings, and keeps its two TextViews. inflate builds the view
 * tree detached, optionally attaches it, and then hands it to bind. bind finds both children or
 * throws, naming the first missing ID.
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

public final class AdapterMessageMyTitleBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so an EditText under this ID would still bind, but only TextView methods
   * are visible without a cast.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView tipText;

  private AdapterMessageMyTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.editText = editText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the LinearLayout root; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_message_my_title, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageMyTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // With only two lookups, the reported ID is editText if both are absent, because that lookup
    // runs first.
    missingId: {
      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed anything other than a
      // LinearLayout.
      return new AdapterMessageMyTitleBinding((LinearLayout) rootView, editText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
