/*
 * Gives typed, non-null references to the views of the adapter_spread_record layout, a
 * RelativeLayout root holding one ImageView and seven TextViews. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated view to bind. Both paths
 * end in bind, which resolves every child by ID and builds the immutable holder. Each view is
 * searched for only once, so a caller can keep the binding instead of walking the tree again.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterSpreadRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so bind is the only way to create an instance; every field is therefore set to a view
   * that was actually found.
   */
  private AdapterSpreadRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countText, @NonNull TextView dataText, @NonNull TextView deleteText,
      @NonNull TextView descText, @NonNull ImageView imageView, @NonNull TextView nameText,
      @NonNull TextView shareText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.countText = countText;
    this.dataText = dataText;
    this.deleteText = deleteText;
    this.descText = descText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.shareText = shareText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpreadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpreadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false makes the inflater return the
    // layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.adapter_spread_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpreadRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; for
    // example, if countText is found but dataText is not, id equals R.id.dataText at the throw and
    // the later six views are never searched.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new AdapterSpreadRecordBinding((RelativeLayout) rootView, countText, dataText,
          deleteText, descText, imageView, nameText, shareText, timeText);
    }
    // getResourceName yields the full "package:type/entry" name, which reads better in the
    // exception than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
