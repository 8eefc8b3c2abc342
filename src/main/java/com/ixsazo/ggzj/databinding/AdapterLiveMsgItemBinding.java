/*
 * Wraps the adapter_live_msg_item layout, a FrameLayout root holding one text view. inflate
 * produces the tree and bind confirms the child exists before creating the binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterLiveMsgItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  private AdapterLiveMsgItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and leaves attaching to the conditional addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_live_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMsgItemBinding bind(@NonNull View rootView) {
    // The single lookup is checked directly, so no labeled block is needed to track which ID
    // failed.
    int id = R.id.contentText;
    TextView contentText = rootView.findViewById(id);
    if (contentText == null) {
      // The resource name of R.id.contentText goes into the message, so the error shows a readable
      // name instead of an integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterLiveMsgItemBinding((FrameLayout) rootView, contentText);
  }
}
