/*
 * Binds view_live_announce, a LinearLayout root that holds an ImageView coverImage, four
 * WheelViews (monthView, dayView, hourView and minuteView), a TextView publishText and an EditText
 * titleEdit. bind looks up all seven by id and throws on the first one that is missing, so a
 * returned binding exposes only non-null views. The inflate overloads do nothing beyond creating
 * the tree and, if asked, attaching it before binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.ixsazo.ggzj.R;

public final class ViewLiveAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * WheelView comes from the com.contrarywind.view library; this binding only stores the reference
   * and configures nothing on it.
   */
  @NonNull
  public final WheelView dayView;

  @NonNull
  public final WheelView hourView;

  @NonNull
  public final WheelView minuteView;

  @NonNull
  public final WheelView monthView;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final EditText titleEdit;

  private ViewLiveAnnounceBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull WheelView dayView, @NonNull WheelView hourView, @NonNull WheelView minuteView,
      @NonNull WheelView monthView, @NonNull TextView publishText, @NonNull EditText titleEdit) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.monthView = monthView;
    this.publishText = publishText;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching; the caller adds
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAnnounceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order coverImage, dayView, hourView, minuteView, monthView, publishText,
    // titleEdit. With monthView and titleEdit both absent, the error names monthView.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.dayView;
      WheelView dayView = rootView.findViewById(id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hourView;
      WheelView hourView = rootView.findViewById(id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minuteView;
      WheelView minuteView = rootView.findViewById(id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.monthView;
      WheelView monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.publishText;
      TextView publishText = rootView.findViewById(id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      // A view under titleEdit that is not an EditText fails at this assignment with
      // ClassCastException, not with the missing-view message.
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      return new ViewLiveAnnounceBinding((LinearLayout) rootView, coverImage, dayView, hourView,
          minuteView, monthView, publishText, titleEdit);
    }
    // id still holds the resource id of the failed lookup, which getResourceName turns into the
    // full "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
