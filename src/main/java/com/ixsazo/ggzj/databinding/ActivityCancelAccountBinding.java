/*
 * Wraps the cancel-account layout's views in typed fields: the code field, submit button, SMS-code
 * text and the nested title bar. Both inflate overloads end in bind. bind checks each required id
 * in turn and builds the object only when all of them are found; otherwise it throws and names the
 * first absent id. getRoot returns the LinearLayout that bind received.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the one member ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull Button submitButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the XML root have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for its type, but attaching is
    // left to the step below. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is first fetched as a plain View, so a missing include is reported as
      // titleLayout rather than as one of its inner ids.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding runs its own bind on the include and can throw for views missing inside
      // it.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast needs the passed root to be a
      // LinearLayout; any other root fails with ClassCastException, not the missing-view error.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, codeEdit, submitButton,
          binding_titleLayout, tvGetSmsCode);
    }
    // id still holds the last id tried, which is the one that came back null. For example, with
    // submitButton absent the message carries the full resource name of R.id.submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
