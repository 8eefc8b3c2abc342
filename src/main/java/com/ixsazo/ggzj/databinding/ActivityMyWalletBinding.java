/*
 * Binds the my-wallet layout: a LinearLayout root holding eleven text views, a list, a refresh
 * container and a nested white title binding. inflate creates the tree, and bind resolves all
 * fourteen ids one after another. The nested LayoutTitleWhiteBinding is built partway through,
 * before withdrawalText is checked. Only when every lookup succeeds is the private constructor
 * called. Otherwise a NullPointerException names the first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsMoneyText;

  @NonNull
  public final TextView assetsTitle;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView spendingText;

  @NonNull
  public final TextView startDateText;

  /**
   * Nested binding for the included title view, stored instead of the raw View.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView withdrawalText;

  /**
   * Eleven parameters share the TextView type, so if two arguments in bind's call are swapped it
   * still compiles but puts the wrong view into a field. bind's argument list must follow this
   * parameter order exactly.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetsMoneyText, @NonNull TextView assetsTitle,
      @NonNull TextView endDateText, @NonNull TextView incomeText, @NonNull TextView liveText,
      @NonNull TextView payText, @NonNull TextView rechargeText,
      @NonNull RecyclerView recyclerView, @NonNull TextView redPacketText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView spendingText,
      @NonNull TextView startDateText, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView withdrawalText) {
    this.rootView = rootView;
    this.assetsMoneyText = assetsMoneyText;
    this.assetsTitle = assetsTitle;
    this.endDateText = endDateText;
    this.incomeText = incomeText;
    this.liveText = liveText;
    this.payText = payText;
    this.rechargeText = rechargeText;
    this.recyclerView = recyclerView;
    this.redPacketText = redPacketText;
    this.refreshLayout = refreshLayout;
    this.spendingText = spendingText;
    this.startDateText = startDateText;
    this.titleLayout = titleLayout;
    this.withdrawalText = withdrawalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // The first null among the fourteen lookups breaks out with id naming that view. All views
    // found before it are discarded.
    missingId: {
      id = R.id.assetsMoneyText;
      // The cast throws ClassCastException if the view under this id is not a TextView.
      TextView assetsMoneyText = (TextView) rootView.findViewById(id);
      if (assetsMoneyText == null) {
        break missingId;
      }

      id = R.id.assetsTitle;
      TextView assetsTitle = (TextView) rootView.findViewById(id);
      if (assetsTitle == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = (TextView) rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.incomeText;
      TextView incomeText = (TextView) rootView.findViewById(id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = (TextView) rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = (TextView) rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.rechargeText;
      TextView rechargeText = (TextView) rootView.findViewById(id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redPacketText;
      TextView redPacketText = (TextView) rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spendingText;
      TextView spendingText = (TextView) rootView.findViewById(id);
      if (spendingText == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = (TextView) rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its presence matters here. Typed access comes from
      // the nested binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before withdrawalText is checked, so if withdrawalText is missing, this nested
      // binding is created and then discarded with the rest.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.withdrawalText;
      TextView withdrawalText = (TextView) rootView.findViewById(id);
      if (withdrawalText == null) {
        break missingId;
      }

      // Arguments are positional and mostly of one type, so their order must match the
      // constructor's parameter list.
      return new ActivityMyWalletBinding((LinearLayout) rootView, assetsMoneyText, assetsTitle,
          endDateText, incomeText, liveText, payText, rechargeText, recyclerView, redPacketText,
          refreshLayout, spendingText, startDateText, binding_titleLayout, withdrawalText);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
