/*
 * Binds the views of the activity_business_refund_detail layout to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required id in a fixed order, casts it to its view
 * type and hands all of them to the private constructor. The included title view gets its own
 * LayoutTitleWhiteBinding. Any id that is not found ends binding with a NullPointerException, so
 * an instance exists only when every listed view was present.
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

public final class ActivityBusinessRefundDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns. bind casts the passed view to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException before any
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundOrderSnText;

  @NonNull
  public final LinearLayout refundSuccessLayout;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView returnNameText;

  @NonNull
  public final TextView returnPhoneText;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView successMoneyText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds a binding for the included title view rather than the view itself. Its children are
   * resolved by LayoutTitleWhiteBinding.bind and are not fields of this class.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each field is non-null
   * as its annotation states.
   */
  private ActivityBusinessRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyText, @NonNull TextView goodNameText, @NonNull ImageView imageView,
      @NonNull TextView moneyText, @NonNull TextView reasonText, @NonNull RecyclerView recyclerView,
      @NonNull TextView refundOrderSnText, @NonNull LinearLayout refundSuccessLayout,
      @NonNull TextView refundTypeText, @NonNull TextView returnNameText,
      @NonNull TextView returnPhoneText, @NonNull TextView specName,
      @NonNull TextView successMoneyText, @NonNull TextView timeText,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.goodNameText = goodNameText;
    this.imageView = imageView;
    this.moneyText = moneyText;
    this.reasonText = reasonText;
    this.recyclerView = recyclerView;
    this.refundOrderSnText = refundOrderSnText;
    this.refundSuccessLayout = refundSuccessLayout;
    this.refundTypeText = refundTypeText;
    this.returnNameText = returnNameText;
    this.returnPhoneText = returnPhoneText;
    this.specName = specName;
    this.successMoneyText = successMoneyText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a window or
   * container itself.
   */
  @NonNull
  public static ActivityBusinessRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand only when asked, so parent
   * still supplies layout params to the root. attachToParent true needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityBusinessRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match. If an id
   * appears twice in the subtree, the first one found is bound. Each cast throws
   * ClassCastException when the found view has another type, before the null check that follows it
   * runs.
   */
  @NonNull
  public static ActivityBusinessRefundDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found; id then names it.
    int id;
    missingId: {
      id = R.id.copyText;
      TextView copyText = (TextView) rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = (TextView) rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = (TextView) rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundOrderSnText;
      TextView refundOrderSnText = (TextView) rootView.findViewById(id);
      if (refundOrderSnText == null) {
        break missingId;
      }

      id = R.id.refundSuccessLayout;
      LinearLayout refundSuccessLayout = (LinearLayout) rootView.findViewById(id);
      if (refundSuccessLayout == null) {
        break missingId;
      }

      id = R.id.refundTypeText;
      TextView refundTypeText = (TextView) rootView.findViewById(id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.returnNameText;
      TextView returnNameText = (TextView) rootView.findViewById(id);
      if (returnNameText == null) {
        break missingId;
      }

      id = R.id.returnPhoneText;
      TextView returnPhoneText = (TextView) rootView.findViewById(id);
      if (returnPhoneText == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = (TextView) rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.successMoneyText;
      TextView successMoneyText = (TextView) rootView.findViewById(id);
      if (successMoneyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Checked for presence as a plain View, because its children are resolved afterwards by the
      // nested binding and not here.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root is cast rather than looked up. Reaching this line means all fifteen lookups
      // returned views.
      return new ActivityBusinessRefundDetailBinding((LinearLayout) rootView, copyText,
          goodNameText, imageView, moneyText, reasonText, recyclerView, refundOrderSnText,
          refundSuccessLayout, refundTypeText, returnNameText, returnPhoneText, specName,
          successMoneyText, timeText, binding_titleLayout);
    }
    // Only the first missing id in lookup order is reported, as a full name such as
    // "com.ixsazo.ggzj:id/timeText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
