/*
 * Binds the listview_msg_item layout: a LinearLayout root with a single TextView under the
 * sendcontext id. Both inflate overloads end in bind. bind looks up sendcontext and either returns
 * a binding with the root and that view, or throws naming the missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ListviewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendcontext;

  private ListviewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sendcontext) {
    this.rootView = rootView;
    this.sendcontext = sendcontext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root has no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMsgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. A missing sendcontext stores the id
      // and breaks to the throw below instead of returning a binding with a null field.
      TextView sendcontext = rootView.findViewById(R.id.sendcontext);
      if (sendcontext == null) {
        id = R.id.sendcontext;
        break missingId;
      }

      return new ListviewMsgItemBinding((LinearLayout) rootView, sendcontext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
