/*
 * Gives typed access to five views of the activity_partner_widthdraw layout under a RelativeLayout
 * root. Either inflate overload ends in bind, which resolves each id in a fixed order and calls
 * the private constructor only when none is missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Fields are final and set once by the constructor, so the binding reflects the view tree as it
 * was when bind ran.
 */
public final class ActivityPartnerWidthdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  private ActivityPartnerWidthdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView moneyTitle, @NonNull ImageView noticeImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.moneyTitle = moneyTitle;
    this.noticeImage = noticeImage;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerWidthdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerWidthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which lets a parent supply layout params
    // without adding the view. addView below then attaches it, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_partner_widthdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the five ids that is not found. A view of the wrong class under a listed
   * id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityPartnerWidthdrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.moneyTitle;
      TextView moneyTitle = rootView.findViewById(id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown here.
      return new ActivityPartnerWidthdrawBinding((RelativeLayout) rootView, bgImage, moneyTitle,
          noticeImage, recyclerView, tvBack);
    }
    // For example, with recyclerView missing, id was last set to R.id.recyclerView, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
