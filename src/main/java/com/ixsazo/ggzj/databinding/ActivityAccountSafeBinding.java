/*
 * Binds the activity_account_safe layout: the modifyPwdItem, payPasswordItem and phoneItem
 * ItemView rows, plus a title bar wrapped in its own binding. inflate builds the tree and hands it
 * to bind. bind resolves each id under the root and either constructs the binding with all views
 * or throws, so no field is null on a returned instance.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.ItemView;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView modifyPwdItem;

  @NonNull
  public final ItemView payPasswordItem;

  @NonNull
  public final ItemView phoneItem;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView modifyPwdItem, @NonNull ItemView payPasswordItem,
      @NonNull ItemView phoneItem, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.modifyPwdItem = modifyPwdItem;
    this.payPasswordItem = payPasswordItem;
    this.phoneItem = phoneItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, it happens through addView
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.modifyPwdItem;
      ItemView modifyPwdItem = rootView.findViewById(id);
      if (modifyPwdItem == null) {
        break missingId;
      }

      id = R.id.payPasswordItem;
      ItemView payPasswordItem = rootView.findViewById(id);
      if (payPasswordItem == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      ItemView phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is found as a plain View and handed to LayoutTitleWhiteBinding.bind, so its
      // children are resolved by that class rather than here.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast assumes the layout's root is a LinearLayout; a root of another type would fail
      // here with ClassCastException.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, modifyPwdItem, payPasswordItem,
          phoneItem, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
