/*
 * Binds the testtest layout, a RelativeLayout with four text views, to typed final fields. The
 * inflate overloads create the tree, optionally add it to a parent, and hand the root to bind.
 * bind does the four ID lookups and either builds the holder or throws.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class TesttestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * readNumText is a TextView, so any number shown there is set by callers as text.
   */
  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private TesttestBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameText,
      @NonNull TextView readNumText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.readNumText = readNumText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesttestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot to a container for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating ensures bind gets the inflated root; with
    // attaching, the inflater would return the parent.
    View root = inflater.inflate(R.layout.testtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesttestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run nameText, readNumText, timeText, titleText. The first null stops the search, so
    // later views are never looked up, and id names the failing one.
    missingId: {
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.readNumText;
      TextView readNumText = rootView.findViewById(id);
      if (readNumText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TesttestBinding((RelativeLayout) rootView, nameText, readNumText, timeText,
          titleText);
    }
    // getResourceName resolves the failed ID into the package:type/entry form used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
