/*
 * Wraps the activity_home_search layout and exposes its root LinearLayout and twelve child views
 * as typed final fields, so callers do not repeat lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required id once, in a fixed order, and constructs
 * the object only when every one is found. A missing id ends in a NullPointerException that names
 * that resource. The fields never change after construction, so an instance stays usable for as
 * long as its view tree exists.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it with the exact view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RecyclerView hotRV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView removeHistoryImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView searchFindRV;

  @NonNull
  public final RelativeLayout searchHistoryTitle;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  /**
   * Private, so instances come only from inflate or bind, and those guarantee that every argument
   * was actually found.
   */
  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull FrameLayout container, @NonNull EditText contentEdit,
      @NonNull ImageView deleteImage, @NonNull RecyclerView hotRV,
      @NonNull RecyclerView recyclerView, @NonNull ImageView removeHistoryImage,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView searchFindRV,
      @NonNull RelativeLayout searchHistoryTitle, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
    this.contentEdit = contentEdit;
    this.deleteImage = deleteImage;
    this.hotRV = hotRV;
    this.recyclerView = recyclerView;
    this.removeHistoryImage = removeHistoryImage;
    this.scrollView = scrollView;
    this.searchFindRV = searchFindRV;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater read layout params from the
    // parent without adding the view yet. A null parent is accepted here.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // This labeled block returns on a normal run. Any break skips the return and falls to the
    // error path, with id still holding the last id looked up. Example: if backImage is found but
    // container is not, id equals R.id.container when the block exits.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.hotRV;
      RecyclerView hotRV = rootView.findViewById(id);
      if (hotRV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeHistoryImage;
      ImageView removeHistoryImage = rootView.findViewById(id);
      if (removeHistoryImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchFindRV;
      RecyclerView searchFindRV = rootView.findViewById(id);
      if (searchFindRV == null) {
        break missingId;
      }

      id = R.id.searchHistoryTitle;
      RelativeLayout searchHistoryTitle = rootView.findViewById(id);
      if (searchHistoryTitle == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, backImage, container,
          contentEdit, deleteImage, hotRV, recyclerView, removeHistoryImage, scrollView,
          searchFindRV, searchHistoryTitle, searchLayout, searchText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
