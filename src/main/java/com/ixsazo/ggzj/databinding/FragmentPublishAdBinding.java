/*
 * Wraps the fragment_publish_ad layout: nine child views under a LinearLayout root, including two
 * app-defined InputItemView fields, an ImageView, a RecyclerView, a RelativeLayout footer and four
 * TextViews. Both inflate overloads produce the view tree and pass it to bind. bind resolves each
 * child by id in declaration order and either returns a complete holder or throws, naming the
 * first id it could not find. Every field is final and non-null, so callers read views straight
 * from the binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class FragmentPublishAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own InputItemView, so the view carrying this id must be that class or a
   * subclass.
   */
  @NonNull
  public final InputItemView adDurationItem;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final InputItemView categoryItem;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextView rather than Button, so any TextView subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalTitle;

  private FragmentPublishAdBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemView adDurationItem, @NonNull ImageView adImageView,
      @NonNull TextView adTitle, @NonNull InputItemView categoryItem,
      @NonNull RelativeLayout footerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitButton, @NonNull TextView totalPriceText,
      @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.adDurationItem = adDurationItem;
    this.adImageView = adImageView;
    this.adTitle = adTitle;
    this.categoryItem = categoryItem;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.totalPriceText = totalPriceText;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishAdBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups stop at the first null, leaving id set to that view. If adTitle, the third
    // check, and totalPriceText, the eighth, are both missing, the message reports adTitle.
    missingId: {
      id = R.id.adDurationItem;
      InputItemView adDurationItem = rootView.findViewById(id);
      if (adDurationItem == null) {
        break missingId;
      }

      id = R.id.adImageView;
      ImageView adImageView = rootView.findViewById(id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.categoryItem;
      InputItemView categoryItem = rootView.findViewById(id);
      if (categoryItem == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentPublishAdBinding((LinearLayout) rootView, adDurationItem, adImageView,
          adTitle, categoryItem, footerLayout, recyclerView, submitButton, totalPriceText,
          totalTitle);
    }
    // The failing id is turned into its package:type/entry resource name, so the exception
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
