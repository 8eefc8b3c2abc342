/*
 * Binds the view_second_spec_item layout to final fields for its ten child views: one inner
 * LinearLayout, three ImageViews and six TextViews. Both inflate overloads end in bind, which
 * searches the root for each id in declaration order and stops at the first one missing. Once
 * built, the binding only holds references; it sets no text or listeners on the views.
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

public final class ViewSecondSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as ImageView even though its name ends in Text; the same holds for editText and
   * shrinkText, so callers reach them through ImageView methods.
   */
  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shrinkText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  private ViewSecondSpecItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deleteText,
      @NonNull TextView depositText, @NonNull ImageView editText, @NonNull TextView formulaText,
      @NonNull TextView priceText, @NonNull ImageView shrinkText, @NonNull TextView stockText,
      @NonNull TextView titleText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deleteText = deleteText;
    this.depositText = depositText;
    this.editText = editText;
    this.formulaText = formulaText;
    this.priceText = priceText;
    this.shrinkText = shrinkText;
    this.stockText = stockText;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. The inflater receives the parent but
   * with attach false, so layout params fit the parent and the addView below attaches the root
   * exactly once.
   */
  @NonNull
  public static ViewSecondSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_second_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the root holds every id except priceText, the first five lookups pass, id is set
   * to R.id.priceText, the break skips the constructor and the exception names priceText;
   * shrinkText and the later ids are never checked.
   */
  @NonNull
  public static ViewSecondSpecItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteText;
      ImageView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.editText;
      ImageView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.formulaText;
      TextView formulaText = rootView.findViewById(id);
      if (formulaText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shrinkText;
      ImageView shrinkText = rootView.findViewById(id);
      if (shrinkText == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // reordering either side would put a view in the wrong field where two share a type.
      return new ViewSecondSpecItemBinding((LinearLayout) rootView, contentLayout, deleteText,
          depositText, editText, formulaText, priceText, shrinkText, stockText, titleText, unitText);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
