/*
 * Binds the popup_refund_good layout to public final fields: a LinearLayout with cancel and submit
 * text views, a RecyclerView and a Space. inflate delegates to bind, which resolves the four
 * children by ID in a fixed order. It then either returns the filled holder or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupRefundGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * space is bound like the other children, so the layout must still contain a Space with this ID,
   * or bind fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView submitText;

  private PopupRefundGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.space = space;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRefundGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRefundGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root from the parent's
    // LayoutParams type without adding it yet.
    View root = inflater.inflate(R.layout.popup_refund_good, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRefundGoodBinding bind(@NonNull View rootView) {
    int id;
    // If cancelText and submitText are both missing, only cancelText is reported, because the
    // break happens at the first null and later lookups never run.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the children were found by ID alone, so
      // their positions in the tree do not matter.
      return new PopupRefundGoodBinding((LinearLayout) rootView, cancelText, recyclerView, space,
          submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
