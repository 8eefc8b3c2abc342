/*
 * Binds the views of the cart fragment layout to typed final fields, so callers can reach them
 * without lookups of their own. Both inflate overloads end in bind. bind searches the inflated
 * tree for sixteen ids in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all sixteen are found does it build the object through
 * the private constructor. getRoot returns the view bind received, so the layout's top element
 * must be a FrameLayout.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reachable only through getRoot, which returns
   * it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView to match the lookup in bind; if the element at this id is not a
   * TextView or a subclass of it, the lookup's implicit cast throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final TextView allCheckBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView sumMoneyText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadText;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull TextView allCheckBox,
      @NonNull ImageView backImage, @NonNull ImageView bgImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView emptyView,
      @NonNull RelativeLayout footer, @NonNull TextView manageText,
      @NonNull ImageView messageImage, @NonNull LinearLayout priceLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView statementText,
      @NonNull TextView sumMoneyText, @NonNull TextView sumText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText,
      @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.backImage = backImage;
    this.bgImage = bgImage;
    this.containerLayout = containerLayout;
    this.emptyView = emptyView;
    this.footer = footer;
    this.manageText = manageText;
    this.messageImage = messageImage;
    this.priceLayout = priceLayout;
    this.refreshLayout = refreshLayout;
    this.statementText = statementText;
    this.sumMoneyText = sumMoneyText;
    this.sumText = sumText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no
   * parent-built LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left false here and done by addView below, so bind receives the layout's own root in both
    // cases rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, including rootView itself.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so a break leaves the missing one in it for the
    // error below. Example: if allCheckBox and backImage are found but bgImage is not, the break
    // happens with id equal to R.id.bgImage, the message names bgImage, and the later views are
    // never searched.
    missingId: {
      id = R.id.allCheckBox;
      TextView allCheckBox = rootView.findViewById(id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.manageText;
      TextView manageText = rootView.findViewById(id);
      if (manageText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statementText;
      TextView statementText = rootView.findViewById(id);
      if (statementText == null) {
        break missingId;
      }

      id = R.id.sumMoneyText;
      TextView sumMoneyText = rootView.findViewById(id);
      if (sumMoneyText == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unreadText;
      TextView unreadText = rootView.findViewById(id);
      if (unreadText == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException, even though
      // all sixteen lookups succeeded.
      return new FragmentCartBinding((FrameLayout) rootView, allCheckBox, backImage, bgImage,
          containerLayout, emptyView, footer, manageText, messageImage, priceLayout,
          refreshLayout, statementText, sumMoneyText, sumText, titleLayout, titleText, unreadText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
