/*
 * Gives typed access to the views of the adapter_live_audience layout: a LinearLayout root, a
 * RoundedImageView from the roundedimageview library, and four text views. The views are resolved
 * once in bind and kept in final fields. inflate reads the layout, attaches it to the parent only
 * when asked, and then delegates to bind. If any of the five children cannot be found, no binding
 * is built and an exception reports the missing ID.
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

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterLiveAudienceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. If the layout's root is a different view type, bind fails
   * with ClassCastException before it builds the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  private AdapterLiveAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView coinsText,
      @NonNull TextView focusText, @NonNull TextView nameText, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coinsText = coinsText;
    this.focusText = focusText;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. This keeps the returned
    // view the inflated root itself and not the parent. A null parent combined with attachToParent
    // true fails on addView.
    View root = inflater.inflate(R.layout.adapter_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveAudienceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: avatarImage, coinsText, focusText, nameText, rankText. When
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.avatarImage;
      // findViewById assigns its result to the declared type, so a view with this ID that is not a
      // RoundedImageView raises ClassCastException instead of returning null.
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coinsText;
      TextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.focusText;
      TextView focusText = rootView.findViewById(id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      return new AdapterLiveAudienceBinding((LinearLayout) rootView, avatarImage, coinsText,
          focusText, nameText, rankText);
    }
    // id holds the last ID tried, which is the one that came back null. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
