/*
 * Binds the adapter_address_list layout, holding its RelativeLayout root and five TextViews:
 * defaultText, ivEdit, tvAddress, tvName and tvPhone. Inflation and direct binding both pass
 * through bind. bind resolves each ID in turn, stops at the first one not found, and throws with
 * that ID's resource name. Otherwise it hands all five views to the private constructor.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView defaultText;

  /**
   * Declared and looked up as a TextView, so the view under R.id.iv_edit must be a TextView or a
   * subclass of one.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AdapterAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defaultText, @NonNull TextView ivEdit, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.defaultText = defaultText;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Field names are the camel-case forms of the snake_case IDs; for example R.id.tv_phone is
      // stored in tvPhone, while defaultText keeps its ID unchanged.
      id = R.id.defaultText;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      TextView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root class throws a
      // ClassCastException here.
      return new AdapterAddressListBinding((RelativeLayout) rootView, defaultText, ivEdit,
          tvAddress, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
