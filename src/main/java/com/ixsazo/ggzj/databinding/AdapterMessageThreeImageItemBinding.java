/*
 * Holds typed references to the eight child views of the adapter_message_three_image_item layout
 * and to its RelativeLayout root. Both inflate overloads end in bind, which can also take a view
 * that is already inflated. bind resolves every child by id once and hands them to the private
 * constructor, so the public fields are set a single time and stay fixed. A missing child stops
 * construction with a NullPointerException that names it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageThreeImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageThree;

  /**
   * A plain ImageView, unlike the RoundedImageView fields beside it; each field type must match
   * the class the layout uses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterMessageThreeImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageLayout, @NonNull RoundedImageView imageOne,
      @NonNull RoundedImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull TextView nameText, @NonNull TextView readNumText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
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
  public static AdapterMessageThreeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageThreeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the new root, not the parent; attaching is done by hand,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_message_three_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageThreeImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageOne;
      RoundedImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      RoundedImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new AdapterMessageThreeImageItemBinding((RelativeLayout) rootView, imageLayout,
          imageOne, imageThree, imageTwo, nameText, readNumText, timeText, titleText);
    }
    // Only reached through a break, so id holds the lookup that failed; a missing imageOne gives a
    // name of the form package:id/imageOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
