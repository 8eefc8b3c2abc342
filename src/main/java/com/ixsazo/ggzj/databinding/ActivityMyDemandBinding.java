/*
 * Binds the my-demand layout, rooted in a RelativeLayout, to its create-demand image, list,
 * refresh container and a nested title-bar binding. Both inflate overloads end in bind, which
 * looks up each id in order and wraps the title view with LayoutTitleMainColorBinding.bind. The
 * object is constructed only when all views are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView createDemandImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityMyDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView createDemandImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.createDemandImage = createDemandImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the root returned here
    // is the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_demand, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDemandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left on the failed view. For example, a missing
    // recyclerView reports R.id.recyclerView even though createDemandImage was already found.
    missingId: {
      id = R.id.createDemandImage;
      ImageView createDemandImage = (ImageView) rootView.findViewById(id);
      if (createDemandImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built only once the included view is known to exist.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new ActivityMyDemandBinding((RelativeLayout) rootView, createDemandImage, recyclerView,
          refreshLayout, binding_titleLayout);
    }
    // Reached only through a break. Converts the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
