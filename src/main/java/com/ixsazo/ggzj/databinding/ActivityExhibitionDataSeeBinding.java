/*
 * Binds the activity_exhibition_data_see layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads inflate that layout and hand its root to bind, and bind
 * can also be called directly on a view inflated elsewhere. The private constructor is reached
 * only from bind. bind looks up twelve child views by ID in a fixed order and builds an instance
 * only when all twelve are found, so every public field is non-null afterwards. If an ID is
 * missing, bind instead throws a NullPointerException that names the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityExhibitionDataSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sameTypeRV;

  @NonNull
  public final TextView sevenDayText;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView todayTimesText;

  @NonNull
  public final TextView totalPersonsText;

  @NonNull
  public final TextView totalShareText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalTimesText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yesterdayText;

  private ActivityExhibitionDataSeeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView sameTypeRV,
      @NonNull TextView sevenDayText, @NonNull TextView todayText, @NonNull TextView todayTimesText,
      @NonNull TextView totalPersonsText, @NonNull TextView totalShareText,
      @NonNull TextView totalText, @NonNull TextView totalTimesText, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull TextView yesterdayText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sameTypeRV = sameTypeRV;
    this.sevenDayText = sevenDayText;
    this.todayText = todayText;
    this.todayTimesText = todayTimesText;
    this.totalPersonsText = totalPersonsText;
    this.totalShareText = totalShareText;
    this.totalText = totalText;
    this.totalTimesText = totalTimesText;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.yesterdayText = yesterdayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionDataSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without layout params from
    // any container and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionDataSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and
    // attaching happens separately below so that bind still receives the layout's own root rather
    // than the parent. With attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exhibition_data_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionDataSeeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing view's ID.
    int id;
    // The statement after this block runs only after a lookup breaks out; reaching the return
    // means all twelve views were found. The lookup order only decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sameTypeRV;
      RecyclerView sameTypeRV = rootView.findViewById(id);
      if (sameTypeRV == null) {
        break missingId;
      }

      id = R.id.sevenDayText;
      TextView sevenDayText = rootView.findViewById(id);
      if (sevenDayText == null) {
        break missingId;
      }

      id = R.id.todayText;
      TextView todayText = rootView.findViewById(id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.todayTimesText;
      TextView todayTimesText = rootView.findViewById(id);
      if (todayTimesText == null) {
        break missingId;
      }

      id = R.id.totalPersonsText;
      TextView totalPersonsText = rootView.findViewById(id);
      if (totalPersonsText == null) {
        break missingId;
      }

      id = R.id.totalShareText;
      TextView totalShareText = rootView.findViewById(id);
      if (totalShareText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalTimesText;
      TextView totalTimesText = rootView.findViewById(id);
      if (totalTimesText == null) {
        break missingId;
      }

      // The IDs tv_back and tv_title are snake case, while their fields are tvBack and tvTitle.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yesterdayText;
      TextView yesterdayText = rootView.findViewById(id);
      if (yesterdayText == null) {
        break missingId;
      }

      return new ActivityExhibitionDataSeeBinding((LinearLayout) rootView, recyclerView,
          sameTypeRV, sevenDayText, todayText, todayTimesText, totalPersonsText, totalShareText,
          totalText, totalTimesText, tvBack, tvTitle, yesterdayText);
    }
    // Example: if the layout lacks sevenDayText, the lookups for recyclerView and sameTypeRV
    // succeed and the third breaks with id equal to R.id.sevenDayText. getResourceName turns that
    // ID into its full package:id/entry name for the message, and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
