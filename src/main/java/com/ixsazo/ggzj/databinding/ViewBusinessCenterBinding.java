/*
 * Binds a layout with a RelativeLayout root to twelve fields: eight TextViews, two nested
 * LinearLayouts, a plain View and a title TextView. The inflate overloads create the tree from the
 * layout resource and pass its root to bind. bind resolves each ID in order and builds the object
 * only if all are present. Otherwise it throws, naming the first absent ID. Because the root type
 * differs from the sibling bindings, getRoot returns a RelativeLayout.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Contains binding logic for view_business_center.xml. Provides fields for views with an ID.
 */
public final class ViewBusinessCenterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView erpText;

  @NonNull
  public final TextView goodManageText;

  @NonNull
  public final TextView limitTimeText;

  @NonNull
  public final LinearLayout oneLayout;

  /**
   * Declared as plain View, so callers get only the View API for it without casting.
   */
  @NonNull
  public final View orderLine;

  @NonNull
  public final TextView orderManageText;

  @NonNull
  public final TextView qualityShopText;

  @NonNull
  public final TextView selfShopText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Private so that instances exist only after bind has confirmed each view is non-null.
   */
  private ViewBusinessCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponText, @NonNull TextView dataText, @NonNull TextView erpText,
      @NonNull TextView goodManageText, @NonNull TextView limitTimeText,
      @NonNull LinearLayout oneLayout, @NonNull View orderLine,
      @NonNull TextView orderManageText, @NonNull TextView qualityShopText,
      @NonNull TextView selfShopText, @NonNull TextView title, @NonNull LinearLayout twoLayout) {
    this.rootView = rootView;
    this.couponText = couponText;
    this.dataText = dataText;
    this.erpText = erpText;
    this.goodManageText = goodManageText;
    this.limitTimeText = limitTimeText;
    this.oneLayout = oneLayout;
    this.orderLine = orderLine;
    this.orderManageText = orderManageText;
    this.qualityShopText = qualityShopText;
    this.selfShopText = selfShopText;
    this.title = title;
    this.twoLayout = twoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Because attachToRoot is false, the inflater
    // returns the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.view_business_center, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessCenterBinding bind(@NonNull View rootView) {
    // Survives the labelled block so that, after a break, it names the lookup that failed.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if orderLine is
    // absent, the six views before it were found, id is R.id.orderLine, and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.couponText;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.erpText;
      TextView erpText = rootView.findViewById(id);
      if (erpText == null) {
        break missingId;
      }

      id = R.id.goodManageText;
      TextView goodManageText = rootView.findViewById(id);
      if (goodManageText == null) {
        break missingId;
      }

      id = R.id.limitTimeText;
      TextView limitTimeText = rootView.findViewById(id);
      if (limitTimeText == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.orderLine;
      // Assigned to plain View, so any view class carrying this ID passes the lookup; only its
      // presence is checked.
      View orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.orderManageText;
      TextView orderManageText = rootView.findViewById(id);
      if (orderManageText == null) {
        break missingId;
      }

      id = R.id.qualityShopText;
      TextView qualityShopText = rootView.findViewById(id);
      if (qualityShopText == null) {
        break missingId;
      }

      id = R.id.selfShopText;
      TextView selfShopText = rootView.findViewById(id);
      if (selfShopText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoLayout;
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      // Reached with all twelve views found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewBusinessCenterBinding((RelativeLayout) rootView, couponText, dataText,
          erpText, goodManageText, limitTimeText, oneLayout, orderLine, orderManageText,
          qualityShopText, selfShopText, title, twoLayout);
    }
    // The message carries the full resource name, e.g. "com.ixsazo.ggzj:id/erpText".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message identifies which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
