/*
 * Gives typed access to the views of the refund layout under a LinearLayout root, among them two
 * lists, three input rows, a radio group with two buttons, and several text and button views plus
 * an included title bar. bind finds all thirteen by id in a fixed order and stops at the first one
 * absent, naming it in a NullPointerException. Both inflate methods funnel into bind.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * goodRV and recyclerView are two separate lists bound to different ids; this class does not
   * relate one to the other.
   */
  @NonNull
  public final RecyclerView goodRV;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final InputItemView moneyItem;

  @NonNull
  public final InputItemView personItem;

  @NonNull
  public final InputItemView phoneItem;

  /**
   * rbOne and rbTwo are looked up from the root on their own, so bind does not check that they sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundTypeTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  /**
   * Private; the only caller is bind, so every instance holds the non-null views it found.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView goodRV,
      @NonNull TextView imageCountText, @NonNull InputItemView moneyItem,
      @NonNull InputItemView personItem, @NonNull InputItemView phoneItem,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo,
      @NonNull EditText reasonEdit, @NonNull RecyclerView recyclerView,
      @NonNull TextView refundTypeTitle, @NonNull Button submitButton,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.goodRV = goodRV;
    this.imageCountText = imageCountText;
    this.moneyItem = moneyItem;
    this.personItem = personItem;
    this.phoneItem = phoneItem;
    this.radioGroup = radioGroup;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.reasonEdit = reasonEdit;
    this.recyclerView = recyclerView;
    this.refundTypeTitle = refundTypeTitle;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout params. addView runs
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still set to what it
    // searched for.
    missingId: {
      id = R.id.goodRV;
      RecyclerView goodRV = (RecyclerView) rootView.findViewById(id);
      if (goodRV == null) {
        break missingId;
      }

      id = R.id.imageCountText;
      TextView imageCountText = (TextView) rootView.findViewById(id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.moneyItem;
      // Each found view is cast to the field's type, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      InputItemView moneyItem = (InputItemView) rootView.findViewById(id);
      if (moneyItem == null) {
        break missingId;
      }

      id = R.id.personItem;
      InputItemView personItem = (InputItemView) rootView.findViewById(id);
      if (personItem == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      InputItemView phoneItem = (InputItemView) rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbOne;
      RadioButton rbOne = (RadioButton) rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rbTwo;
      RadioButton rbTwo = (RadioButton) rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.reasonEdit;
      EditText reasonEdit = (EditText) rootView.findViewById(id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundTypeTitle;
      TextView refundTypeTitle = (TextView) rootView.findViewById(id);
      if (refundTypeTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the title bar's binding is kept, not the raw included view.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // Arguments follow the constructor's order; the root cast needs the root to be a
      // LinearLayout.
      return new ActivityRefundBinding((LinearLayout) rootView, goodRV, imageCountText, moneyItem,
          personItem, phoneItem, radioGroup, rbOne, rbTwo, reasonEdit, recyclerView, refundTypeTitle,
          submitButton, binding_titleLayout);
    }
    // Example: if reasonEdit and submitButton are both absent, the reasonEdit lookup breaks first,
    // so the message names only package:id/reasonEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
