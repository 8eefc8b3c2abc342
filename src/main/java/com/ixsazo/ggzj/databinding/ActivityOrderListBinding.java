/*
 * Binds the activity_order_list layout. inflate builds the tree and passes its root to bind, which
 * collects six child views by id, wrapping one of them in a nested LayoutTitleWhiteBinding for the
 * included title view. The root must be a LinearLayout, and bind throws on the first id it cannot
 * find, naming that id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Not a plain view but the binding of the included title layout, so the views inside that
   * include are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView searchText,
      @NonNull TabLayout tabLayout, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent only provides layout parameters; when
   * attachToParent is true, parent must be non-null, since addView is called on it before bind
   * runs.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing; for example, a
    // missing tab_layout leaves id at R.id.tab_layout and the message names it.
    missingId: {
      id = R.id.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining lookups run; any
      // exception raised inside LayoutTitleWhiteBinding.bind is not caught here and bypasses this
      // block's error path.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // This id comes from com.ixsazo.live.R, not this module's R. The ViewPager must carry that id.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException only after all six lookups have succeeded.
      return new ActivityOrderListBinding((LinearLayout) rootView, searchText, tabLayout,
          binding_titleLayout, tvBack, tvRight, viewpager);
    }
    // Converts the id left by the failed lookup into its resource name for the message; the
    // ViewPager id is resolved against rootView's resources like the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
