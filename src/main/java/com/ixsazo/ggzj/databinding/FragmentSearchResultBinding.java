/*
 * Builds or wraps the fragment_search_result layout, a LinearLayout root with five text views, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands it to bind, which
 * looks up all seven views by id in a fixed order and builds the binding only when every one is
 * found. The first lookup that fails stops binding with a NullPointerException naming that id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind can create an instance; all fields are final and non-null once it returns.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * The layout root, in which all seven views were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView qualityShopText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView saleText;

  /**
   * Stores views bind has already found and checked; no lookups happen here.
   */
  private FragmentSearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView allText,
      @NonNull TextView distanceText, @NonNull TextView priceText,
      @NonNull TextView qualityShopText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView saleText) {
    this.rootView = rootView;
    this.allText = allText;
    this.distanceText = distanceText;
    this.priceText = priceText;
    this.qualityShopText = qualityShopText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.saleText = saleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params suit the parent, while
    // attaching is left to the following step.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants; the order of the checks decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id of the view that was not found.
    missingId: {
      id = R.id.allText;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.qualityShopText;
      TextView qualityShopText = rootView.findViewById(id);
      if (qualityShopText == null) {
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

      id = R.id.saleText;
      TextView saleText = rootView.findViewById(id);
      if (saleText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentSearchResultBinding((LinearLayout) rootView, allText, distanceText,
          priceText, qualityShopText, recyclerView, refreshLayout, saleText);
    }
    // Resolves the failing id into its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
