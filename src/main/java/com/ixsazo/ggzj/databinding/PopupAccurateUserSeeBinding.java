/*
 * Binds the popup_accurate_user_see layout: a LinearLayout root with five TextViews, one EditText
 * and one Space. The inflate methods create the tree and pass it to bind, which looks up all seven
 * ids one after another. The binding exists only if every lookup succeeds, so callers holding it
 * can use each field without null checks.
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

public final class PopupAccurateUserSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceText;

  /**
   * The Space is bound like the other views, so removing it from the layout makes bind throw even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView startTimeText;

  private PopupAccurateUserSeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView endTimeText, @NonNull EditText numberEdit,
      @NonNull TextView payText, @NonNull TextView priceText, @NonNull Space space,
      @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.endTimeText = endTimeText;
    this.numberEdit = numberEdit;
    this.payText = payText;
    this.priceText = priceText;
    this.space = space;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccurateUserSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccurateUserSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that container's layout params. Attaching only
    // follows when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.popup_accurate_user_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccurateUserSeeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, not screen order. For example, when both payText
    // and startTimeText are missing, the error reports payText.
    missingId: {
      TextView cancelText = rootView.findViewById(R.id.cancelText);
      if (cancelText == null) {
        id = R.id.cancelText;
        break missingId;
      }

      TextView endTimeText = rootView.findViewById(R.id.endTimeText);
      if (endTimeText == null) {
        id = R.id.endTimeText;
        break missingId;
      }

      EditText numberEdit = rootView.findViewById(R.id.numberEdit);
      if (numberEdit == null) {
        id = R.id.numberEdit;
        break missingId;
      }

      TextView payText = rootView.findViewById(R.id.payText);
      if (payText == null) {
        id = R.id.payText;
        break missingId;
      }

      TextView priceText = rootView.findViewById(R.id.priceText);
      if (priceText == null) {
        id = R.id.priceText;
        break missingId;
      }

      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      TextView startTimeText = rootView.findViewById(R.id.startTimeText);
      if (startTimeText == null) {
        id = R.id.startTimeText;
        break missingId;
      }

      return new PopupAccurateUserSeeBinding((LinearLayout) rootView, cancelText, endTimeText,
          numberEdit, payText, priceText, space, startTimeText);
    }
    // Only the first missing id reaches this message. Once it is fixed, a later missing view would
    // be reported on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
