/*
 * Wraps the inflated more-demand-list layout so its nine child views can be reached as typed final
 * fields instead of through repeated findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called on a tree inflated elsewhere. It
 * resolves every id in a fixed order and calls the private constructor only when all of them are
 * found. If any id is absent, no binding is made, and a NullPointerException names the first
 * missing resource.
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

public final class ActivityMoreDemandListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to RelativeLayout, so if the layout's top element is another
   * type the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView createDemandImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. It is looked up by id the same
   * way as the plain widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityMoreDemandListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText contentEdit,
      @NonNull ImageView createDemandImage, @NonNull ImageView deleteImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchText,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.createDemandImage = createDemandImage;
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
  public static ActivityMoreDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is always left
    // false here and done by hand below, so bind receives the inflated root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_more_demand_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDemandListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so a break
    // leaves the failing id behind for the message.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor and falls through to
    // the error path. For example, if contentEdit is missing, id still equals R.id.contentEdit,
    // and the backImage already found is discarded.
    missingId: {
      id = R.id.backImage;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id exists but is of another type.
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = (EditText) rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.createDemandImage;
      ImageView createDemandImage = (ImageView) rootView.findViewById(id);
      if (createDemandImage == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = (ImageView) rootView.findViewById(id);
      if (deleteImage == null) {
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

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityMoreDemandListBinding((RelativeLayout) rootView, backImage, contentEdit,
          createDemandImage, deleteImage, recyclerView, refreshLayout, searchLayout, searchText,
          titleLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
