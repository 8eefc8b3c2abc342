/*
 * Binds the activity_recharge_coin layout: three RadioButtons, a TextView for coinsText, a submit
 * Button and an included title bar. The inflate overloads build the view tree and pass its root to
 * bind, which looks up six children by id. The title child is wrapped in its own
 * LayoutTitleWhiteBinding. The three RadioButtons are exposed as separate fields, and this class
 * does nothing to link their checked states.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityRechargeCoinBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final Button submitButton;

  /**
   * Nested binding built by LayoutTitleWhiteBinding.bind from the view with id titleLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  /**
   * Private, so every instance goes through the null checks in bind.
   */
  private ActivityRechargeCoinBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliRB,
      @NonNull TextView coinsText, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull RadioButton walletRB,
      @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.aliRB = aliRB;
    this.coinsText = coinsText;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. Attaching is done here with addView so the binding always wraps
   * the layout root. A true attachToParent with a null parent throws.
   */
  @NonNull
  public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in a fixed order. The exception names the earliest missing one.
   */
  @NonNull
  public static ActivityRechargeCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.coinsText;
      TextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Created before walletRB and weiXinRB are checked. If either of those is missing, this
      // nested binding is dropped when bind throws.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.walletRB;
      RadioButton walletRB = rootView.findViewById(id);
      if (walletRB == null) {
        break missingId;
      }

      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRechargeCoinBinding((LinearLayout) rootView, aliRB, coinsText, submitButton,
          binding_titleLayout, walletRB, weiXinRB);
    }
    // id holds the value set just before the break. For example, if only walletRB is missing, it
    // is R.id.walletRB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
