/*
 * Wraps the bind-phone layout so its views can be used without repeated lookups. inflate builds
 * the tree from R.layout.activity_bind_phone and hands the root to bind, which finds each required
 * child by id, throws at the first one absent and otherwise keeps every view in a final field. The
 * title area is kept through LayoutTitleWhiteBinding.bind rather than as a raw view.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText editMobile, @NonNull EditText editSmsCode,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.editMobile = editMobile;
    this.editSmsCode = editSmsCode;
    this.layoutTitle = layoutTitle;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching stays
    // false here and is done by addView below, so an attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      EditText editSmsCode = rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBind, editMobile,
          editSmsCode, binding_layoutTitle, tvGetSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
