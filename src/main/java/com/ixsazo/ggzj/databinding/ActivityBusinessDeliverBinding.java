/*
 * Binds the business-deliver layout. inflate turns R.layout.activity_business_deliver into a view
 * tree, and bind resolves five child ids in a fixed order and keeps each result in a final field.
 * The view under titleLayout is wrapped through LayoutTitleMainColorBinding.bind instead of being
 * stored raw. Any id that resolves to nothing ends the walk with an exception, so an instance
 * exists only when every lookup succeeded.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityBusinessDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText deliverySnEdit;

  @NonNull
  public final RadioButton distributionOneRB;

  /**
   * Holds the nested binding, not the view itself; the title's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityBusinessDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyText, @NonNull Button confirmButton,
      @NonNull EditText deliverySnEdit, @NonNull RadioButton distributionOneRB,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.companyText = companyText;
    this.confirmButton = confirmButton;
    this.deliverySnEdit = deliverySnEdit;
    this.distributionOneRB = distributionOneRB;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root then has no container-supplied layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_deliver, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null. The inflate call
      // above always passes false, so the root is added exactly once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDeliverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.companyText;
      TextView companyText = rootView.findViewById(id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deliverySnEdit;
      EditText deliverySnEdit = rootView.findViewById(id);
      if (deliverySnEdit == null) {
        break missingId;
      }

      id = R.id.distributionOneRB;
      RadioButton distributionOneRB = rootView.findViewById(id);
      if (distributionOneRB == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutTitleMainColorBinding.bind is never
      // handed a missing view.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new ActivityBusinessDeliverBinding((LinearLayout) rootView, companyText, confirmButton,
          deliverySnEdit, distributionOneRB, binding_titleLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. If both confirmButton
    // and titleLayout were absent, only the earlier one in lookup order is named, as in
    // com.ixsazo.ggzj:id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
