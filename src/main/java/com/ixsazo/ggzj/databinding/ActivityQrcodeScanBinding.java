/*
 * Binds the QR-scan screen: it inflates activity_qrcode_scan or takes an existing tree, finds the
 * title bar and a ZXingView scanner view, and keeps them under a RelativeLayout root. bind returns
 * a holder only when both are found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixsazo.ggzj.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final ZXingView zxingView;

  private ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * titleLayout is checked first, so if both views are absent the error names titleLayout rather
   * than zxing_view.
   */
  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // The resource id is zxing_view while the field is zxingView, so the layout must use the
      // underscored id for this lookup to succeed.
      id = R.id.zxing_view;
      ZXingView zxingView = rootView.findViewById(id);
      if (zxingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, binding_titleLayout,
          zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
