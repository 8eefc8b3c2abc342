/*
 * Wraps a layout with a LinearLayout root and six named children (four ImageViews, a TextView and
 * a nested LinearLayout) in an immutable holder. inflate builds the tree and hands its root to
 * bind. bind finds each ID in turn and constructs the holder only when all six are present.
 * Otherwise it throws with the first absent ID's resource name. Callers then work with the views
 * through the public final fields and getRoot.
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

/**
 * Contains binding logic for view_add_good_spec_item.xml. Provides fields for views with an ID.
 */
public final class ViewAddGoodSpecItemBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, returned by getRoot so the caller can insert this item into a
   * parent container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final ImageView shrinkText;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ViewAddGoodSpecItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deleteText,
      @NonNull ImageView editText, @NonNull ImageView shrinkText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.contentLayout = contentLayout;
    this.deleteText = deleteText;
    this.editText = editText;
    this.shrinkText = shrinkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddGoodSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddGoodSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, not the parent. The
    // parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.view_add_good_spec_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddGoodSpecItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups stop at the first miss. For example, if editText is absent, addText,
    // contentLayout and deleteText were found, id holds R.id.editText, and shrinkText and
    // titleText are skipped.
    missingId: {
      id = R.id.addText;
      ImageView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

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

      id = R.id.editText;
      ImageView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.shrinkText;
      ImageView shrinkText = rootView.findViewById(id);
      if (shrinkText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with all six views found. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ViewAddGoodSpecItemBinding((LinearLayout) rootView, addText, contentLayout,
          deleteText, editText, shrinkText, titleText);
    }
    // Resolves the failing numeric ID to its resource name so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
