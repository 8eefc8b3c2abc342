/*
 * Binds the partner layout to typed final fields: a RelativeLayout root holding six RelativeLayout
 * sections and six ImageViews. The inflate methods create the view tree from the layout resource
 * and pass it to bind, which can also be called on an existing tree. bind resolves the twelve
 * child ids one by one, in the same order as the fields. It stops at the first id that yields no
 * view and turns it into a NullPointerException naming that resource.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * The constructor is private, so instances come only from bind, which builds one only after every
 * one of the twelve lookups has returned a view.
 */
public final class LayoutPartnerRightOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout five;

  @NonNull
  public final ImageView fiveImage;

  @NonNull
  public final RelativeLayout four;

  @NonNull
  public final ImageView fourImage;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RelativeLayout six;

  @NonNull
  public final ImageView sixImage;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final ImageView threeImage;

  @NonNull
  public final RelativeLayout two;

  private LayoutPartnerRightOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout five, @NonNull ImageView fiveImage, @NonNull RelativeLayout four,
      @NonNull ImageView fourImage, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull RelativeLayout one, @NonNull RelativeLayout six, @NonNull ImageView sixImage,
      @NonNull RelativeLayout three, @NonNull ImageView threeImage, @NonNull RelativeLayout two) {
    this.rootView = rootView;
    this.five = five;
    this.fiveImage = fiveImage;
    this.four = four;
    this.fourImage = fourImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.one = one;
    this.six = six;
    this.sixImage = sixImage;
    this.three = three;
    this.threeImage = threeImage;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is created without container layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // Attaching, if requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_partner_right_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerRightOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one
    // checked is reported; for example, five is reported before two.
    missingId: {
      id = R.id.five;
      RelativeLayout five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.fiveImage;
      ImageView fiveImage = rootView.findViewById(id);
      if (fiveImage == null) {
        break missingId;
      }

      id = R.id.four;
      RelativeLayout four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fourImage;
      ImageView fourImage = rootView.findViewById(id);
      if (fourImage == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.six;
      RelativeLayout six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sixImage;
      ImageView sixImage = rootView.findViewById(id);
      if (sixImage == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeImage;
      ImageView threeImage = rootView.findViewById(id);
      if (threeImage == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a tree whose root is another type fails here with
      // ClassCastException.
      return new LayoutPartnerRightOneBinding((RelativeLayout) rootView, five, fiveImage, four,
          fourImage, imageOne, imageTwo, one, six, sixImage, three, threeImage, two);
    }
    // Only reached after a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
