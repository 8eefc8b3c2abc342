/*
 * Binds the activity_limit_time_purchase layout: a RelativeLayout root with a title bar, a search
 * field with back and delete images, and a RecyclerView inside a SmartRefreshLayout. Callers get
 * an instance from inflate, which creates the views, or from bind, which attaches to existing
 * ones. bind resolves eight ids in a fixed order and returns only if all exist. The first one
 * absent triggers a NullPointerException carrying its resource name.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLimitTimePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library, found like any other view. Its type must match
   * the layout XML, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  /**
   * Here titleLayout is a plain RelativeLayout found by id, not a nested binding as in the
   * join-team and limit-purchase bindings, so its children are not exposed as fields.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityLimitTimePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText contentEdit, @NonNull ImageView deleteImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchText,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.deleteImage = deleteImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The only path that creates views. bind itself never inflates, it only looks up ids inside the
   * tree it is given.
   */
  @NonNull
  public static ActivityLimitTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. That keeps attachment in one place, the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_limit_time_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitTimePurchaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The lookup order decides which id is reported when several are missing. Example: if
    // deleteImage and searchText are both absent, the exception names deleteImage.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a RelativeLayout still
      // fails at this cast.
      return new ActivityLimitTimePurchaseBinding((RelativeLayout) rootView, backImage, contentEdit,
          deleteImage, recyclerView, refreshLayout, searchLayout, searchText, titleLayout);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
