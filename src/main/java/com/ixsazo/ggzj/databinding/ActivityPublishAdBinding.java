/*
 * Holds typed references to the activity_publish_ad layout, namely two text views, a ViewPager and
 * a title bar wrapped in LayoutTitleMainColorBinding. The inflate overloads build the tree and
 * hand it to bind. bind finds four IDs in order, returning the holder or throwing a
 * NullPointerException that names the first absent ID.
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

import com.ixsazo.ggzj.R;

public final class ActivityPublishAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView recordText;

  /**
   * This screen's title bar uses LayoutTitleMainColorBinding, not the white title binding of the
   * person and personal-info screens, so its children are reached through that type.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPublishAdBinding(@NonNull LinearLayout rootView, @NonNull TextView adText,
      @NonNull TextView recordText, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adText = adText;
    this.recordText = recordText;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent; a null parent with
    // attachToParent true throws NullPointerException on the next step.
    View root = inflater.inflate(R.layout.activity_publish_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, the break below any failed lookup leaves id
    // naming exactly that view.
    missingId: {
      id = R.id.adText;
      TextView adText = rootView.findViewById(id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.recordText;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the title container is checked here; its inner views are resolved by
      // LayoutTitleMainColorBinding.bind.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // The viewpager ID comes from com.ixsazo.live.R, so the layout must reference that same ID.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivityPublishAdBinding((LinearLayout) rootView, adText, recordText,
          binding_titleLayout, viewpager);
    }
    // The stored id is turned into its package:id/name string, so the message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
