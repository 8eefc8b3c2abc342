/*
 * Gives typed access to the views of the R.layout.activity_fill_in_order tree, whose root is a
 * RelativeLayout holding text, image, layout, radio-button, edit-text and CountView widgets.
 * Callers either inflate the layout with one of the inflate overloads, which create the view tree
 * and then delegate to bind, or pass an existing tree straight to bind. bind looks up all
 * thirty-six child views by ID in a fixed order. Only if every one is found does it build the
 * holder; otherwise it throws, naming the first ID that was absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.CountView;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * Holds one final reference per child view, so once bind succeeds no field is null and later code
 * reads the views without further lookups. Nothing in the holder changes after construction.
 */
public final class ActivityFillInOrderBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the tree, kept private and exposed only through getRoot. It is
   * the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTipText;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final TextView balancePriceText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CountView countView;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositPriceText;

  @NonNull
  public final TextView extraPriceText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Typed as ImageView in this layout, so TextView setters are not available on it whatever the
   * field name suggests.
   */
  @NonNull
  public final ImageView modifyAddressText;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final TextView myCouponText;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView toPayText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  /**
   * Private, so instances come only from bind. It stores each reference as given without checking
   * it, relying on bind having already rejected any null lookup.
   */
  private ActivityFillInOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull TextView addressTipText, @NonNull RadioButton aliRB,
      @NonNull TextView balancePriceText, @NonNull ImageView bgImage, @NonNull CountView countView,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponTitle,
      @NonNull LinearLayout depositLayout, @NonNull TextView depositPriceText,
      @NonNull TextView extraPriceText, @NonNull RelativeLayout footerLayout,
      @NonNull TextView freightText, @NonNull RelativeLayout goodLayout,
      @NonNull TextView goodNameText, @NonNull RoundedImageView imageView,
      @NonNull ImageView modifyAddressText, @NonNull RelativeLayout moneyLayout,
      @NonNull TextView myCouponText, @NonNull EditText noteEdit, @NonNull TextView phoneText,
      @NonNull TextView priceText, @NonNull ImageView shopImage, @NonNull TextView shopNameText,
      @NonNull TextView specText, @NonNull TextView tipText, @NonNull RelativeLayout titleLayout,
      @NonNull TextView toPayText, @NonNull TextView totalMoneyText,
      @NonNull TextView totalPriceText, @NonNull TextView totalTitle, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull RadioButton walletRB, @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.addressTipText = addressTipText;
    this.aliRB = aliRB;
    this.balancePriceText = balancePriceText;
    this.bgImage = bgImage;
    this.countView = countView;
    this.couponLayout = couponLayout;
    this.couponTitle = couponTitle;
    this.depositLayout = depositLayout;
    this.depositPriceText = depositPriceText;
    this.extraPriceText = extraPriceText;
    this.footerLayout = footerLayout;
    this.freightText = freightText;
    this.goodLayout = goodLayout;
    this.goodNameText = goodNameText;
    this.imageView = imageView;
    this.modifyAddressText = modifyAddressText;
    this.moneyLayout = moneyLayout;
    this.myCouponText = myCouponText;
    this.noteEdit = noteEdit;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.specText = specText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.toPayText = toPayText;
    this.totalMoneyText = totalMoneyText;
    this.totalPriceText = totalPriceText;
    this.totalTitle = totalTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent-generated layout
    // params and the root is left unattached. The caller must add it somewhere or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. If bind then throws, a root that was already added to parent
   * stays attached, because nothing here removes it.
   */
  @NonNull
  public static ActivityFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, with parent used only to build matching layout
    // params. This keeps the return value the inflated layout itself rather than the parent, which
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_fill_in_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a RelativeLayout and it contains
   * every required ID. All lookups happen once here.
   */
  @NonNull
  public static ActivityFillInOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each step writes the ID into id before the lookup, so after a break id still holds the ID
    // that failed. Example: if addressLayout and addressText are found but addressTipText is not,
    // the break leaves id = R.id.addressTipText and the remaining thirty-three lookups are
    // skipped.
    missingId: {
      id = R.id.addressLayout;
      // findViewById searches rootView and all its descendants, so nesting depth does not matter.
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-view error.
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTipText;
      TextView addressTipText = rootView.findViewById(id);
      if (addressTipText == null) {
        break missingId;
      }

      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.balancePriceText;
      TextView balancePriceText = rootView.findViewById(id);
      if (balancePriceText == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.countView;
      CountView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositPriceText;
      TextView depositPriceText = rootView.findViewById(id);
      if (depositPriceText == null) {
        break missingId;
      }

      id = R.id.extraPriceText;
      TextView extraPriceText = rootView.findViewById(id);
      if (extraPriceText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.freightText;
      TextView freightText = rootView.findViewById(id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Declared as the library's RoundedImageView, so the view under R.id.imageView must be that
      // class or a subclass of it.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.modifyAddressText;
      ImageView modifyAddressText = rootView.findViewById(id);
      if (modifyAddressText == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      RelativeLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.myCouponText;
      TextView myCouponText = rootView.findViewById(id);
      if (myCouponText == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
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

      id = R.id.specText;
      TextView specText = rootView.findViewById(id);
      if (specText == null) {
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

      id = R.id.toPayText;
      TextView toPayText = rootView.findViewById(id);
      if (toPayText == null) {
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

      id = R.id.totalTitle;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // The XML ID tv_back is snake_case while the field is tvBack, and tv_title likewise maps to
      // tvTitle. A renamed ID must change both in the layout and in this lookup.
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

      // Reached only when all thirty-six lookups returned non-null. The cast throws
      // ClassCastException if bind was handed a tree whose root is not a RelativeLayout. The
      // arguments must stay in the constructor's parameter order, since many share the TextView
      // type and a swap would still compile.
      return new ActivityFillInOrderBinding((RelativeLayout) rootView, addressLayout, addressText,
          addressTipText, aliRB, balancePriceText, bgImage, countView, couponLayout, couponTitle,
          depositLayout, depositPriceText, extraPriceText, footerLayout, freightText, goodLayout,
          goodNameText, imageView, modifyAddressText, moneyLayout, myCouponText, noteEdit, phoneText,
          priceText, shopImage, shopNameText, specText, tipText, titleLayout, toPayText,
          totalMoneyText, totalPriceText, totalTitle, tvBack, tvTitle, walletRB, weiXinRB);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example,
    // when couponTitle is the first absent view, the name ends in id/couponTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always surfaces as this NullPointerException; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
