/*
 * Binds the business-refund layout. inflate builds the tree from R.layout.activity_business_refund
 * and passes it to bind, which resolves eighteen child ids in a fixed order and stops with an
 * exception at the first one absent. The view under titleLayout is wrapped through
 * LayoutTitleWhiteBinding.bind, while the others are stored as found. The private constructor
 * receives the complete set, so a returned binding never holds a null field.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityBusinessRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root on its own rather than through radioGroup, so this id only has to
   * exist somewhere in the tree.
   */
  @NonNull
  public final RadioButton agreeRB;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final RadioButton disagreeRB;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyText;

  /**
   * Held alongside agreeRB and disagreeRB; this class does not check that the two buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundOrderSnText;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView returnNameText;

  @NonNull
  public final TextView returnPhoneText;

  @NonNull
  public final TextView specName;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the nested title binding, not a raw view; its own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Arguments must follow the field order exactly: most are TextView, so a swapped pair would
   * compile and bind the wrong text.
   */
  private ActivityBusinessRefundBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton agreeRB, @NonNull TextView copyText, @NonNull RadioButton disagreeRB,
      @NonNull TextView goodNameText, @NonNull ImageView imageView, @NonNull TextView moneyText,
      @NonNull RadioGroup radioGroup, @NonNull EditText reasonEdit, @NonNull TextView reasonText,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundOrderSnText,
      @NonNull TextView refundTypeText, @NonNull TextView returnNameText,
      @NonNull TextView returnPhoneText, @NonNull TextView specName, @NonNull Button submitButton,
      @NonNull TextView timeText, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.agreeRB = agreeRB;
    this.copyText = copyText;
    this.disagreeRB = disagreeRB;
    this.goodNameText = goodNameText;
    this.imageView = imageView;
    this.moneyText = moneyText;
    this.radioGroup = radioGroup;
    this.reasonEdit = reasonEdit;
    this.reasonText = reasonText;
    this.recyclerView = recyclerView;
    this.refundOrderSnText = refundOrderSnText;
    this.refundTypeText = refundTypeText;
    this.returnNameText = returnNameText;
    this.returnPhoneText = returnPhoneText;
    this.specName = specName;
    this.submitButton = submitButton;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which is why
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreeRB;
      // Lookups run in this fixed order, and the first null ends the walk, so later ids are never
      // checked once one is missing.
      RadioButton agreeRB = rootView.findViewById(id);
      if (agreeRB == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.disagreeRB;
      RadioButton disagreeRB = rootView.findViewById(id);
      if (disagreeRB == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reasonEdit;
      EditText reasonEdit = rootView.findViewById(id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The same id name is looked up in the order-detail layout too; each lookup only searches
      // the tree it is given, so the two never clash.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundOrderSnText;
      TextView refundOrderSnText = rootView.findViewById(id);
      if (refundOrderSnText == null) {
        break missingId;
      }

      id = R.id.refundTypeText;
      TextView refundTypeText = rootView.findViewById(id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.returnNameText;
      TextView returnNameText = rootView.findViewById(id);
      if (returnNameText == null) {
        break missingId;
      }

      id = R.id.returnPhoneText;
      TextView returnPhoneText = rootView.findViewById(id);
      if (returnPhoneText == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so LayoutTitleWhiteBinding.bind only ever receives a
      // view that exists.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast requires the layout's top view to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityBusinessRefundBinding((LinearLayout) rootView, agreeRB, copyText,
          disagreeRB, goodNameText, imageView, moneyText, radioGroup, reasonEdit, reasonText,
          recyclerView, refundOrderSnText, refundTypeText, returnNameText, returnPhoneText,
          specName, submitButton, timeText, binding_titleLayout);
    }
    // If both reasonEdit and timeText were absent, only reasonEdit is named, because its lookup
    // runs first and breaks out before timeText is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
