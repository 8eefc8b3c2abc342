/*
 * Gives typed access to the nine named child views of one layout resource, which has a
 * LinearLayout at its root. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves every ID and either returns an instance with all fields set or throws, so no
 * instance ever holds a null field. The fields are final and the constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Contains binding logic for veiw_cart_confirm_order.xml. Provides fields for views with an ID.
 */
public final class VeiwCartConfirmOrderBinding implements ViewBinding {
  /**
   * The view that bind received. getRoot returns it so a caller can place the whole layout on
   * screen through this one reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * Private so that every instance goes through bind's checks. It only stores the references it is
   * handed.
   */
  private VeiwCartConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull RelativeLayout couponLayout,
      @NonNull TextView freightText, @NonNull RelativeLayout goodLayout,
      @NonNull TextView moneyText, @NonNull EditText noteEdit,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.couponLayout = couponLayout;
    this.freightText = freightText;
    this.goodLayout = goodLayout;
    this.moneyText = moneyText;
    this.noteEdit = noteEdit;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeiwCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree stays detached. The inflater then has no parent from which
    // to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeiwCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The parent only supplies layout parameters, and the
    // inflater returns the inflated root itself rather than the parent, which is the view bind has
    // to receive.
    View root = inflater.inflate(R.layout.veiw_cart_confirm_order, parent, false);
    // Passing true with a null parent fails on the next line with a NullPointerException, so a
    // caller without a parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeiwCartConfirmOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup came back null.
    int id;
    // The lookups run in a fixed order and the first null leaves the block. For example, if
    // countText is found but couponLayout is not, id is left as R.id.couponLayout and the other
    // seven lookups are skipped.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.freightText;
      TextView freightText = rootView.findViewById(id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new VeiwCartConfirmOrderBinding((LinearLayout) rootView, countText, couponLayout,
          freightText, goodLayout, moneyText, noteEdit, recyclerView, shopImage, shopNameText);
    }
    // This turns the ID into its full resource name for the message, e.g.
    // "com.ixsazo.ggzj:id/noteEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on the return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
