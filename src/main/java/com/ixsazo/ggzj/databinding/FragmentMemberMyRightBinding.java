/*
 * Holds typed references to the views of the member rights fragment layout: a background
 * ImageView, four LinearLayouts and four TextViews whose names count from one to four, a phone
 * TextView, a QR-code ImageView, and a share FrameLayout with a share TextView. inflate builds the
 * tree from R.layout.fragment_member_my_right and binds it. bind looks up all thirteen children by
 * ID and throws NullPointerException naming the first one missing. The instance keeps no state
 * beyond these final references.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Final with a private constructor, so instances come only from the static inflate and bind
 * methods.
 */
public final class FragmentMemberMyRightBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout fourLayout;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView qRCodeImage;

  @NonNull
  public final TextView rightFourText;

  @NonNull
  public final TextView rightOneText;

  @NonNull
  public final TextView rightThreeText;

  @NonNull
  public final TextView rightTwoText;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Arguments follow the alphabetical order of the field names, which is also the order bind looks
   * them up in.
   */
  private FragmentMemberMyRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull LinearLayout fourLayout, @NonNull LinearLayout oneLayout,
      @NonNull TextView phoneText, @NonNull ImageView qRCodeImage, @NonNull TextView rightFourText,
      @NonNull TextView rightOneText, @NonNull TextView rightThreeText,
      @NonNull TextView rightTwoText, @NonNull FrameLayout shareLayout,
      @NonNull TextView shareText, @NonNull LinearLayout threeLayout,
      @NonNull LinearLayout twoLayout) {
    // Plain assignments with no checks, since bind has already rejected every missing view before
    // calling this constructor.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.fourLayout = fourLayout;
    this.oneLayout = oneLayout;
    this.phoneText = phoneText;
    this.qRCodeImage = qRCodeImage;
    this.rightFourText = rightFourText;
    this.rightOneText = rightOneText;
    this.rightThreeText = rightThreeText;
    this.rightTwoText = rightTwoText;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberMyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attaching happens through addView below,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMemberMyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_my_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberMyRightBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in field-name order rather than by the numbers in the names. If both oneLayout
    // and fourLayout are absent, fourLayout is checked first, breaks out, and is the one named in
    // the error.
    missingId: {
      id = R.id.bgImage;
      // findViewById searches the whole tree under the root, so each child may be nested at any
      // depth.
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.fourLayout;
      LinearLayout fourLayout = rootView.findViewById(id);
      if (fourLayout == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.qRCodeImage;
      ImageView qRCodeImage = rootView.findViewById(id);
      if (qRCodeImage == null) {
        break missingId;
      }

      id = R.id.rightFourText;
      TextView rightFourText = rootView.findViewById(id);
      if (rightFourText == null) {
        break missingId;
      }

      id = R.id.rightOneText;
      TextView rightOneText = rootView.findViewById(id);
      if (rightOneText == null) {
        break missingId;
      }

      id = R.id.rightThreeText;
      TextView rightThreeText = rootView.findViewById(id);
      if (rightThreeText == null) {
        break missingId;
      }

      id = R.id.rightTwoText;
      TextView rightTwoText = rootView.findViewById(id);
      if (rightTwoText == null) {
        break missingId;
      }

      // shareLayout and shareText are looked up separately, so either can be absent on its own and
      // each is reported under its own ID.
      id = R.id.shareLayout;
      FrameLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.threeLayout;
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.twoLayout;
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // thirteen lookups succeeded.
      return new FragmentMemberMyRightBinding((LinearLayout) rootView, bgImage, fourLayout,
          oneLayout, phoneText, qRCodeImage, rightFourText, rightOneText, rightThreeText,
          rightTwoText, shareLayout, shareText, threeLayout, twoLayout);
    }
    // The failing ID becomes its full resource name, so the message ends in, for example,
    // id/fourLayout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
