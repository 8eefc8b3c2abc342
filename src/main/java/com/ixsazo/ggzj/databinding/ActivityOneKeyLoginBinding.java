/*
 * Binds the one-key login screen to typed fields for its login button and two text views. inflate
 * creates the layout and hands its root to bind, which looks the three views up in a fixed order
 * and builds the binding only if all are found; otherwise it throws naming the first missing one,
 * so a binding never holds a null view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button oneKeyLoginButton;

  @NonNull
  public final TextView otherLoginText;

  @NonNull
  public final TextView phoneText;

  /**
   * Private; bind is the only caller, so the NonNull fields are always filled.
   */
  private ActivityOneKeyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button oneKeyLoginButton, @NonNull TextView otherLoginText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.oneKeyLoginButton = oneKeyLoginButton;
    this.otherLoginText = otherLoginText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.oneKeyLoginButton;
      Button oneKeyLoginButton = rootView.findViewById(id);
      if (oneKeyLoginButton == null) {
        break missingId;
      }

      // Example: if otherLoginText is absent, id is left as R.id.otherLoginText, phoneText is
      // never looked up, and the message names that id.
      id = R.id.otherLoginText;
      TextView otherLoginText = rootView.findViewById(id);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      return new ActivityOneKeyLoginBinding((RelativeLayout) rootView, oneKeyLoginButton,
          otherLoginText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
