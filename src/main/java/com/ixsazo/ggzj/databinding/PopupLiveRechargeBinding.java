/*
 * Gives typed access to the popup_live_recharge view tree: a root LinearLayout, a close ImageView,
 * three TextViews and a RecyclerView. Both inflate overloads funnel into bind, which looks up all
 * five children by id and builds the holder only when each lookup succeeds; otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupLiveRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView myCoinText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectInfoText;

  private PopupLiveRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView confirmText, @NonNull TextView myCoinText,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectInfoText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.myCoinText = myCoinText;
    this.recyclerView = recyclerView;
    this.selectInfoText = selectInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static PopupLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attach false lets the parent create layout params from the
    // root's layout attributes, yet leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.popup_live_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run closeImage, confirmText, myCoinText, recyclerView, selectInfoText; a
   * layout lacking both confirmText and recyclerView reports confirmText, the earlier one.
   */
  @NonNull
  public static PopupLiveRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.myCoinText;
      TextView myCoinText = rootView.findViewById(id);
      if (myCoinText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.example.gzxrcd.R.id.selectInfoText;
      TextView selectInfoText = rootView.findViewById(id);
      if (selectInfoText == null) {
        break missingId;
      }

      return new PopupLiveRechargeBinding((LinearLayout) rootView, closeImage, confirmText,
          myCoinText, recyclerView, selectInfoText);
    }
    // The numeric id of the failed lookup is turned into its resource name so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
