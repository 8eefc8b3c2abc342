/*
 * Maps the activity_exhibition_statistics layout onto typed fields under a LinearLayout root: a
 * count text, a rounded image, a name text, a list, and back and title texts. The inflate
 * overloads create the tree and pass it to bind, which finds all six children by id before
 * constructing the instance. A missing child throws a NullPointerException naming its resource, so
 * a partly filled binding is never returned.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityExhibitionStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityExhibitionStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull RoundedImageView imageView, @NonNull TextView nameText,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countText = countText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so the returned view is
    // this layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_exhibition_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionStatisticsBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // Children are checked in field order, and the first absent one decides the reported id; if
    // imageView and tvTitle are both gone, the message names imageView.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource ids are tv_back and tv_title, while the fields are tvBack and tvTitle.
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

      // Binding fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityExhibitionStatisticsBinding((LinearLayout) rootView, countText, imageView,
          nameText, recyclerView, tvBack, tvTitle);
    }
    // Only a break reaches this point; the id left from the failed lookup is resolved to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
