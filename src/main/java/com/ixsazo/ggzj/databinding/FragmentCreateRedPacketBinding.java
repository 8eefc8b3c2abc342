/*
 * Binds the red packet creation form layout under a LinearLayout root: eight InputItemView fields,
 * a submit Button and a nested binding for the title area. inflate builds the tree and calls bind.
 * bind looks up the ten ids in order and throws a NullPointerException naming the first one
 * absent. Before constructing the object, it wraps the title view with
 * LayoutTitleMainColorBinding.bind.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class FragmentCreateRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputItemView countItem;

  @NonNull
  public final InputItemView descItem;

  @NonNull
  public final InputItemView distributionMethodItem;

  @NonNull
  public final InputItemView goodItem;

  @NonNull
  public final InputItemView moneyItem;

  @NonNull
  public final InputItemView nameItem;

  @NonNull
  public final InputItemView scopeItem;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final InputItemView targetItem;

  /**
   * Holds a binding, not a view; that binding was made by LayoutTitleMainColorBinding.bind from
   * the view found at R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  /**
   * Private; instances come only from bind, after every lookup succeeded.
   */
  private FragmentCreateRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemView countItem, @NonNull InputItemView descItem,
      @NonNull InputItemView distributionMethodItem, @NonNull InputItemView goodItem,
      @NonNull InputItemView moneyItem, @NonNull InputItemView nameItem,
      @NonNull InputItemView scopeItem, @NonNull Button submitButton,
      @NonNull InputItemView targetItem,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.countItem = countItem;
    this.descItem = descItem;
    this.distributionMethodItem = distributionMethodItem;
    this.goodItem = goodItem;
    this.moneyItem = moneyItem;
    this.nameItem = nameItem;
    this.scopeItem = scopeItem;
    this.submitButton = submitButton;
    this.targetItem = targetItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root instead of the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_create_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRedPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, so a layout missing both goodItem and
    // submitButton reports goodItem, the earlier of the two.
    missingId: {
      id = R.id.countItem;
      InputItemView countItem = rootView.findViewById(id);
      if (countItem == null) {
        break missingId;
      }

      id = R.id.descItem;
      InputItemView descItem = rootView.findViewById(id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.distributionMethodItem;
      InputItemView distributionMethodItem = rootView.findViewById(id);
      if (distributionMethodItem == null) {
        break missingId;
      }

      id = R.id.goodItem;
      InputItemView goodItem = rootView.findViewById(id);
      if (goodItem == null) {
        break missingId;
      }

      id = R.id.moneyItem;
      InputItemView moneyItem = rootView.findViewById(id);
      if (moneyItem == null) {
        break missingId;
      }

      id = R.id.nameItem;
      InputItemView nameItem = rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.scopeItem;
      InputItemView scopeItem = rootView.findViewById(id);
      if (scopeItem == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.targetItem;
      InputItemView targetItem = rootView.findViewById(id);
      if (targetItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View and handed to LayoutTitleMainColorBinding.bind, so any further
      // checks on this element happen in that call.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any
      // exception it throws propagates out of this bind unchanged.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new FragmentCreateRedPacketBinding((LinearLayout) rootView, countItem, descItem,
          distributionMethodItem, goodItem, moneyItem, nameItem, scopeItem, submitButton,
          targetItem, binding_titleLayout);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
