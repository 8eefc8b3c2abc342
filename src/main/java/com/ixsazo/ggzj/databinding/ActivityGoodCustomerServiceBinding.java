/*
 * Binds the R.layout.activity_good_customer_service tree, a LinearLayout root, to its single
 * ChatLayout from the Tencent TIM UI kit. inflate delegates to bind, which returns the holder or
 * throws if R.id.chat_layout is absent.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ActivityGoodCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  private ActivityGoodCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout itself is returned; attaching below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_good_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.chat_layout;
      // The field chatLayout maps from the ID chat_layout. The view found there must be a
      // ChatLayout, or the assignment throws ClassCastException.
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGoodCustomerServiceBinding((LinearLayout) rootView, chatLayout);
    }
    // Reached only through the break. With one required view, id is always R.id.chat_layout here,
    // so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
