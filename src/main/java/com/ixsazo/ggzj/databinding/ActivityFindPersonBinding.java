/*
 * Binds the R.layout.activity_find_person tree, rooted in a RelativeLayout, to typed fields for
 * its TextView, EditText, ImageView, LinearLayout, RecyclerView, SmartRefreshLayout and Space
 * children. It also holds a nested LayoutTitleMainColorBinding for the title view. inflate creates
 * the tree and hands it to bind. bind checks the ten IDs in order, wraps the title view in its own
 * binding, and either constructs the holder or throws naming the first absent ID.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFindPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView createImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Space space;

  /**
   * Holds a LayoutTitleMainColorBinding built from the view under R.id.titleLayout, not that View
   * itself.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityFindPersonBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityText,
      @NonNull EditText contentEdit, @NonNull ImageView createImage,
      @NonNull ImageView deleteImage, @NonNull TextView filterText,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Space space,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.contentEdit = contentEdit;
    this.createImage = createImage;
    this.deleteImage = deleteImage;
    this.filterText = filterText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated layout comes back rather than the
    // parent. Attaching is done by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPersonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.cityText;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.createImage;
      ImageView createImage = rootView.findViewById(id);
      if (createImage == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Must be a SmartRefreshLayout from the library; a different class under R.id.refreshLayout
      // fails the assignment with ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because the field stores a binding, not a widget. Only the
      // view's presence is checked before it goes to LayoutTitleMainColorBinding.bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after titleLayout is found. Nothing here catches an exception thrown by the
      // nested bind, so one would leave this method unchanged.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // All ten lookups succeeded. The root handed to bind must be a RelativeLayout for this cast
      // to succeed.
      return new ActivityFindPersonBinding((RelativeLayout) rootView, cityText, contentEdit,
          createImage, deleteImage, filterText, headerLayout, recyclerView, refreshLayout, space,
          binding_titleLayout);
    }
    // For example, when every earlier view exists but the Space does not, id is R.id.space here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
