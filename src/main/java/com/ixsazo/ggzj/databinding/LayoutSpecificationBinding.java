/*
 * Binds the specification layout to twenty final fields: counters, price and stock texts, two
 * RecyclerViews, input views and custom specification views under a LinearLayout root. The inflate
 * methods create the tree from the layout resource and hand it to bind, which resolves each id in
 * field order and stops at the first one that yields no view. The footer is not stored as a view.
 * bind passes it to LayoutGoodsDetailFooterBinding.bind and keeps the returned nested binding, so
 * callers reach the footer through that binding. Construction succeeds only if all twenty lookups
 * succeed and the root is a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.CountView;
import com.ixsazo.ggzj.view.specification.NonSpecificationExtraView;
import com.ixsazo.ggzj.view.specification.NonStandardView;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

/**
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class LayoutSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView countView;

  @NonNull
  public final TextView depositText;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found with
   * R.id.footerLayout.
   */
  @NonNull
  public final LayoutGoodsDetailFooterBinding footerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView materialRV;

  @NonNull
  public final SpecificationInputView nameView;

  @NonNull
  public final NonSpecificationExtraView nonSpecificationExtraView;

  @NonNull
  public final NonStandardView nonStandardView;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CountView serviceCountView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView specDesc;

  @NonNull
  public final RecyclerView specRV;

  @NonNull
  public final LinearLayout specificationContainer;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final SpecificationInputView unitPriceView;

  @NonNull
  public final SpecificationInputView unitView;

  private LayoutSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull CountView countView, @NonNull TextView depositText,
      @NonNull LayoutGoodsDetailFooterBinding footerLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView materialRV, @NonNull SpecificationInputView nameView,
      @NonNull NonSpecificationExtraView nonSpecificationExtraView,
      @NonNull NonStandardView nonStandardView, @NonNull LinearLayout numLayout,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull CountView serviceCountView, @NonNull LinearLayout serviceLayout,
      @NonNull TextView specDesc, @NonNull RecyclerView specRV,
      @NonNull LinearLayout specificationContainer, @NonNull TextView stockText,
      @NonNull TextView totalMoneyText, @NonNull SpecificationInputView unitPriceView,
      @NonNull SpecificationInputView unitView) {
    this.rootView = rootView;
    this.countView = countView;
    this.depositText = depositText;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.materialRV = materialRV;
    this.nameView = nameView;
    this.nonSpecificationExtraView = nonSpecificationExtraView;
    this.nonStandardView = nonStandardView;
    this.numLayout = numLayout;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.serviceCountView = serviceCountView;
    this.serviceLayout = serviceLayout;
    this.specDesc = specDesc;
    this.specRV = specRV;
    this.specificationContainer = specificationContainer;
    this.stockText = stockText;
    this.totalMoneyText = totalMoneyText;
    this.unitPriceView = unitPriceView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout parameters from it.
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow field order, so if both priceText and stockText are missing, the exception
    // names priceText, the earlier one.
    missingId: {
      id = R.id.countView;
      CountView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // Looked up as a plain View because only the nested binding is kept. The null check comes
      // first, so a missing footer is reported by this method with its own id.
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Whatever it checks is therefore done
      // even when a later view such as imageView is missing, and any exception it throws ends this
      // method first.
      LayoutGoodsDetailFooterBinding binding_footerLayout = LayoutGoodsDetailFooterBinding.bind(footerLayout);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialRV;
      RecyclerView materialRV = rootView.findViewById(id);
      if (materialRV == null) {
        break missingId;
      }

      id = R.id.nameView;
      SpecificationInputView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nonSpecificationExtraView;
      NonSpecificationExtraView nonSpecificationExtraView = rootView.findViewById(id);
      if (nonSpecificationExtraView == null) {
        break missingId;
      }

      id = R.id.nonStandardView;
      NonStandardView nonStandardView = rootView.findViewById(id);
      if (nonStandardView == null) {
        break missingId;
      }

      id = R.id.numLayout;
      LinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.serviceCountView;
      CountView serviceCountView = rootView.findViewById(id);
      if (serviceCountView == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.specDesc;
      TextView specDesc = rootView.findViewById(id);
      if (specDesc == null) {
        break missingId;
      }

      id = R.id.specRV;
      RecyclerView specRV = rootView.findViewById(id);
      if (specRV == null) {
        break missingId;
      }

      id = R.id.specificationContainer;
      LinearLayout specificationContainer = rootView.findViewById(id);
      if (specificationContainer == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.totalMoneyText;
      TextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      SpecificationInputView unitPriceView = rootView.findViewById(id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.unitView;
      SpecificationInputView unitView = rootView.findViewById(id);
      if (unitView == null) {
        break missingId;
      }

      // binding_footerLayout, not the footer view, goes into the footerLayout slot. The root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSpecificationBinding((LinearLayout) rootView, countView, depositText,
          binding_footerLayout, imageView, materialRV, nameView, nonSpecificationExtraView,
          nonStandardView, numLayout, priceLayout, priceText, serviceCountView, serviceLayout,
          specDesc, specRV, specificationContainer, stockText, totalMoneyText, unitPriceView,
          unitView);
    }
    // Reached only by a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
