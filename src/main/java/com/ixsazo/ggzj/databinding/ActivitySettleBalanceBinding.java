/*
 * Gives typed access to the root RelativeLayout of the activity_settle_balance layout and
 * thirty-two of its descendant views, among them three RadioButtons, an EditText and a
 * RecyclerView. inflate builds the tree and passes it to bind, or a caller runs bind on a tree it
 * already has. bind fetches every view by id in a fixed order, holding the id of the current
 * lookup in a local. The first null leaves the labelled block and becomes an exception naming that
 * id. Unlike the other screens, nothing here is a nested binding: the title bar's back and title
 * texts are bound directly.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivitySettleBalanceBinding implements ViewBinding {
  /**
   * This is the layout root itself. It is not looked up by id but is the view handed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositMoneyText;

  @NonNull
  public final LinearLayout distributionModeLayout;

  @NonNull
  public final TextView distributionMoneyText;

  @NonNull
  public final TextView footerCountText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView payText;

  /**
   * Declared as a FrameLayout. The aliRB, walletRB and weiXinRB buttons are each exposed as their
   * own field, and this binding holds no link between them and this container.
   */
  @NonNull
  public final FrameLayout payWayRG;

  @NonNull
  public final TextView phoneText;

  /**
   * Only the list view itself is bound; its rows are not part of this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView tipText;

  /**
   * A plain RelativeLayout found by id, not a nested binding. Its back and title texts are the
   * separate tvBack and tvTitle fields.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout totalMoneyLayout;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView waitTipText;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  /**
   * Parameters follow the field order and many share the TextView type, so swapping two in the
   * call from bind still compiles. A new view needs a matching field, parameter, assignment,
   * lookup and argument, each in the same position.
   */
  private ActivitySettleBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull RadioButton aliRB, @NonNull ImageView bgImage, @NonNull TextView codeText,
      @NonNull TextView copyText, @NonNull TextView createTimeText,
      @NonNull LinearLayout depositLayout, @NonNull TextView depositMoneyText,
      @NonNull LinearLayout distributionModeLayout, @NonNull TextView distributionMoneyText,
      @NonNull TextView footerCountText, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout goodLayout, @NonNull EditText noteEdit,
      @NonNull LinearLayout noteLayout, @NonNull TextView payText, @NonNull FrameLayout payWayRG,
      @NonNull TextView phoneText, @NonNull RecyclerView recyclerView, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TextView tipText, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout totalMoneyLayout, @NonNull TextView totalMoneyText,
      @NonNull TextView totalPriceText, @NonNull TextView tvBack, @NonNull TextView tvTitle,
      @NonNull TextView waitTipText, @NonNull RadioButton walletRB, @NonNull RadioButton weiXinRB) {
    // Each parameter is stored as is. The fields are final, so a binding refers to the same views
    // for its whole lifetime.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.aliRB = aliRB;
    this.bgImage = bgImage;
    this.codeText = codeText;
    this.copyText = copyText;
    this.createTimeText = createTimeText;
    this.depositLayout = depositLayout;
    this.depositMoneyText = depositMoneyText;
    this.distributionModeLayout = distributionModeLayout;
    this.distributionMoneyText = distributionMoneyText;
    this.footerCountText = footerCountText;
    this.footerLayout = footerLayout;
    this.goodLayout = goodLayout;
    this.noteEdit = noteEdit;
    this.noteLayout = noteLayout;
    this.payText = payText;
    this.payWayRG = payWayRG;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.totalMoneyLayout = totalMoneyLayout;
    this.totalMoneyText = totalMoneyText;
    this.totalPriceText = totalPriceText;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.waitTipText = waitTipText;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root, which is the view to pass to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySettleBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, is returned for bind.
    // parent only lends layout params, and it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_settle_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported. For example, with
      // noteEdit and walletRB both missing, the block exits at noteEdit and walletRB is never
      // looked up.
      id = R.id.addressLayout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositMoneyText;
      TextView depositMoneyText = rootView.findViewById(id);
      if (depositMoneyText == null) {
        break missingId;
      }

      id = R.id.distributionModeLayout;
      LinearLayout distributionModeLayout = rootView.findViewById(id);
      if (distributionModeLayout == null) {
        break missingId;
      }

      id = R.id.distributionMoneyText;
      TextView distributionMoneyText = rootView.findViewById(id);
      if (distributionMoneyText == null) {
        break missingId;
      }

      id = R.id.footerCountText;
      TextView footerCountText = rootView.findViewById(id);
      if (footerCountText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      id = R.id.payWayRG;
      FrameLayout payWayRG = rootView.findViewById(id);
      if (payWayRG == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.totalMoneyLayout;
      LinearLayout totalMoneyLayout = rootView.findViewById(id);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      id = R.id.totalMoneyText;
      TextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The ids use underscores (tv_back, tv_title) while the fields are camelCase, so renaming
      // the id in the layout means editing this lookup too.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.waitTipText;
      TextView waitTipText = rootView.findViewById(id);
      if (waitTipText == null) {
        break missingId;
      }

      id = R.id.walletRB;
      RadioButton walletRB = rootView.findViewById(id);
      if (walletRB == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-two views were found.
      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and the arguments must stay in the
      // constructor's parameter order.
      return new ActivitySettleBalanceBinding((RelativeLayout) rootView, addressLayout, addressText,
          aliRB, bgImage, codeText, copyText, createTimeText, depositLayout, depositMoneyText,
          distributionModeLayout, distributionMoneyText, footerCountText, footerLayout, goodLayout,
          noteEdit, noteLayout, payText, payWayRG, phoneText, recyclerView, shopImage, shopNameText,
          tipText, titleLayout, totalMoneyLayout, totalMoneyText, totalPriceText, tvBack, tvTitle,
          waitTipText, walletRB, weiXinRB);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry name
    // for the message, naming noteEdit in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
