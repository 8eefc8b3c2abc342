/*
 * Binds popup_live_gift, whose root is a LinearLayout with two TextViews, myCoinText and
 * rechargeText, and a RecyclerView. Both inflate overloads build the tree and pass it to bind.
 * bind resolves the three children in field order and constructs the holder, or throws for the
 * first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches after all
 * three lookups succeed.
 */
public final class PopupLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCoinText;

  @NonNull
  public final TextView rechargeText;

  /**
   * This class only looks the RecyclerView up; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PopupLiveGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView myCoinText,
      @NonNull TextView rechargeText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myCoinText = myCoinText;
    this.rechargeText = rechargeText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent with the LayoutParams built from it,
   * so parent must then be non-null.
   */
  @NonNull
  public static PopupLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if myCoinText is present but rechargeText and recyclerView are both absent, the break
   * happens at rechargeText, so the exception names it and recyclerView is never searched.
   */
  @NonNull
  public static PopupLiveGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.myCoinText;
      TextView myCoinText = rootView.findViewById(id);
      if (myCoinText == null) {
        break missingId;
      }

      id = R.id.rechargeText;
      TextView rechargeText = rootView.findViewById(id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new PopupLiveGiftBinding((LinearLayout) rootView, myCoinText, rechargeText,
          recyclerView);
    }
    // Runs only after a break, with id holding the first missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
