/*
 * Exposes the views of layout_mine_recommend, a RelativeLayout root containing seven TextViews, a
 * LinearLayout and a plain View. inflate builds the tree and passes its root to bind. bind looks
 * up the nine ids in a fixed order, and each lookup is checked so that the first missing id ends
 * the search and is reported by name in a NullPointerException. The constructor is only called
 * when all nine are present, so every public field of a built instance is non-null. The references
 * are final and tied to the one view tree that bind was given.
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

public final class LayoutMineRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView memberCenterText;

  /**
   * A LinearLayout container nested inside the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView openShopText;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View orderLine;

  @NonNull
  public final TextView publishMessageText;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toAdText;

  @NonNull
  public final TextView toBePartner;

  /**
   * Private; instances only come from bind after all nine lookups succeed.
   */
  private LayoutMineRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView memberCenterText, @NonNull LinearLayout oneLayout,
      @NonNull TextView openShopText, @NonNull View orderLine,
      @NonNull TextView publishMessageText, @NonNull TextView redPacketText,
      @NonNull TextView title, @NonNull TextView toAdText, @NonNull TextView toBePartner) {
    this.rootView = rootView;
    this.memberCenterText = memberCenterText;
    this.oneLayout = oneLayout;
    this.openShopText = openShopText;
    this.orderLine = orderLine;
    this.publishMessageText = publishMessageText;
    this.redPacketText = redPacketText;
    this.title = title;
    this.toAdText = toAdText;
    this.toBePartner = toBePartner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_mine_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.memberCenterText;
      // For the TextView lookups, a view of another class that carries the matching id throws
      // ClassCastException when it is assigned.
      TextView memberCenterText = rootView.findViewById(id);
      if (memberCenterText == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.openShopText;
      TextView openShopText = rootView.findViewById(id);
      if (openShopText == null) {
        break missingId;
      }

      id = R.id.orderLine;
      // Assigned to View, so this lookup accepts any view type that carries the id.
      View orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.publishMessageText;
      TextView publishMessageText = rootView.findViewById(id);
      if (publishMessageText == null) {
        break missingId;
      }

      id = R.id.redPacketText;
      TextView redPacketText = rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAdText;
      TextView toAdText = rootView.findViewById(id);
      if (toAdText == null) {
        break missingId;
      }

      id = R.id.toBePartner;
      TextView toBePartner = rootView.findViewById(id);
      if (toBePartner == null) {
        break missingId;
      }

      // The arguments follow the constructor order, which matches the lookup order above.
      return new LayoutMineRecommendBinding((RelativeLayout) rootView, memberCenterText, oneLayout,
          openShopText, orderLine, publishMessageText, redPacketText, title, toAdText, toBePartner);
    }
    // If both toAdText and toBePartner are missing, only toAdText is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
