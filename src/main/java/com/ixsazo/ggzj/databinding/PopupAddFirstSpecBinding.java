/*
 * Binds the popup_add_first_spec layout, a LinearLayout root with the cancelText and saveText
 * TextViews, the firstLevelEdit EditText and a Space. inflate builds the tree and calls bind,
 * which can also be applied to an existing root. bind resolves the four ids in order and throws on
 * the first one that is absent, so a returned binding has every field set.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupAddFirstSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText firstLevelEdit;

  @NonNull
  public final TextView saveText;

  /**
   * The Space is required like every other field, so a layout without the space id cannot be
   * bound.
   */
  @NonNull
  public final Space space;

  private PopupAddFirstSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull EditText firstLevelEdit, @NonNull TextView saveText, @NonNull Space space) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.firstLevelEdit = firstLevelEdit;
    this.saveText = saveText;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddFirstSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddFirstSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params without attaching. The branch below adds
    // the root only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.popup_add_first_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddFirstSpecBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out. If cancelText is found but firstLevelEdit
    // is missing, the error names firstLevelEdit and saveText and space are never searched.
    missingId: {
      TextView cancelText = rootView.findViewById(R.id.cancelText);
      if (cancelText == null) {
        id = R.id.cancelText;
        break missingId;
      }

      EditText firstLevelEdit = rootView.findViewById(R.id.firstLevelEdit);
      if (firstLevelEdit == null) {
        id = R.id.firstLevelEdit;
        break missingId;
      }

      TextView saveText = rootView.findViewById(R.id.saveText);
      if (saveText == null) {
        id = R.id.saveText;
        break missingId;
      }

      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all four lookups have succeeded.
      return new PopupAddFirstSpecBinding((LinearLayout) rootView, cancelText, firstLevelEdit,
          saveText, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
