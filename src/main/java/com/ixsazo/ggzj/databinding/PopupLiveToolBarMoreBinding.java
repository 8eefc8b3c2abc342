/*
 * Gives typed access to the popup_live_tool_bar_more view tree: a root LinearLayout, a close
 * ImageView and three TextViews, reportText, shareText and switchCameraText. Both inflate
 * overloads end in bind, which resolves the four children by id and fails with a
 * NullPointerException naming the first one absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupLiveToolBarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView switchCameraText;

  private PopupLiveToolBarMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView reportText, @NonNull TextView shareText,
      @NonNull TextView switchCameraText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.reportText = reportText;
    this.shareText = shareText;
    this.switchCameraText = switchCameraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller receives a free-standing root to
   * place itself.
   */
  @NonNull
  public static PopupLiveToolBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveToolBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to the
    // flag so the root is never added twice.
    View root = inflater.inflate(R.layout.popup_live_tool_bar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: closeImage, reportText, shareText, switchCameraText; the labelled break skips
   * the constructor, so no partly filled holder is ever returned.
   */
  @NonNull
  public static PopupLiveToolBarMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.switchCameraText;
      TextView switchCameraText = rootView.findViewById(id);
      if (switchCameraText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the root is a LinearLayout.
      return new PopupLiveToolBarMoreBinding((LinearLayout) rootView, closeImage, reportText,
          shareText, switchCameraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
