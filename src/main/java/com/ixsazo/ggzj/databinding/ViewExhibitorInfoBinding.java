/*
 * Binds the view_exhibitor_info layout to twelve child views: six EditTexts, three RecyclerViews,
 * one TextView and one ImageView. The single-argument inflate delegates to the three-argument one,
 * which inflates the root detached, attaches it by hand if asked, and then calls bind. bind looks
 * up the children by ID in a fixed order, stopping at the first null. It either passes all twelve
 * with the root cast to LinearLayout to the private constructor, or throws a NullPointerException
 * naming the missing ID. Every field of a returned binding is therefore non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewExhibitorInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final RecyclerView bannerImageRV;

  @NonNull
  public final EditText companyIntroEdit;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final RecyclerView exhibitorImageRV;

  @NonNull
  public final TextView exhibitorText;

  @NonNull
  public final EditText leadingNameEdit;

  @NonNull
  public final EditText leadingPhoneEdit;

  @NonNull
  public final EditText linkEdit;

  @NonNull
  public final RecyclerView logoImageRV;

  @NonNull
  public final EditText salePhoneEdit;

  @NonNull
  public final ImageView submitImage;

  /**
   * The constructor is private, and only bind calls it, after every lookup has returned a view.
   */
  private ViewExhibitorInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEdit,
      @NonNull RecyclerView bannerImageRV, @NonNull EditText companyIntroEdit,
      @NonNull EditText companyNameEdit, @NonNull RecyclerView exhibitorImageRV,
      @NonNull TextView exhibitorText, @NonNull EditText leadingNameEdit,
      @NonNull EditText leadingPhoneEdit, @NonNull EditText linkEdit,
      @NonNull RecyclerView logoImageRV, @NonNull EditText salePhoneEdit,
      @NonNull ImageView submitImage) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.bannerImageRV = bannerImageRV;
    this.companyIntroEdit = companyIntroEdit;
    this.companyNameEdit = companyNameEdit;
    this.exhibitorImageRV = exhibitorImageRV;
    this.exhibitorText = exhibitorText;
    this.leadingNameEdit = leadingNameEdit;
    this.leadingPhoneEdit = leadingPhoneEdit;
    this.linkEdit = linkEdit;
    this.logoImageRV = logoImageRV;
    this.salePhoneEdit = salePhoneEdit;
    this.submitImage = submitImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExhibitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is built with no parent. The root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExhibitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // the view bind expects. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_exhibitor_info, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExhibitorInfoBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so the code after the block knows which one failed.
    int id;
    // A break from any check below jumps past the return to the error path. This avoids a separate
    // flag or twelve separate throws.
    missingId: {
      id = R.id.addressEdit;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      // The three RecyclerView lookups, bannerImageRV, exhibitorImageRV and logoImageRV, each need
      // a distinct ID in the layout. The binding adds no adapter or layout manager to them.
      id = R.id.bannerImageRV;
      RecyclerView bannerImageRV = rootView.findViewById(id);
      if (bannerImageRV == null) {
        break missingId;
      }

      id = R.id.companyIntroEdit;
      EditText companyIntroEdit = rootView.findViewById(id);
      if (companyIntroEdit == null) {
        break missingId;
      }

      id = R.id.companyNameEdit;
      EditText companyNameEdit = rootView.findViewById(id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.exhibitorImageRV;
      RecyclerView exhibitorImageRV = rootView.findViewById(id);
      if (exhibitorImageRV == null) {
        break missingId;
      }

      id = R.id.exhibitorText;
      TextView exhibitorText = rootView.findViewById(id);
      if (exhibitorText == null) {
        break missingId;
      }

      id = R.id.leadingNameEdit;
      EditText leadingNameEdit = rootView.findViewById(id);
      if (leadingNameEdit == null) {
        break missingId;
      }

      id = R.id.leadingPhoneEdit;
      EditText leadingPhoneEdit = rootView.findViewById(id);
      if (leadingPhoneEdit == null) {
        break missingId;
      }

      id = R.id.linkEdit;
      EditText linkEdit = rootView.findViewById(id);
      if (linkEdit == null) {
        break missingId;
      }

      id = R.id.logoImageRV;
      RecyclerView logoImageRV = rootView.findViewById(id);
      if (logoImageRV == null) {
        break missingId;
      }

      id = R.id.salePhoneEdit;
      EditText salePhoneEdit = rootView.findViewById(id);
      if (salePhoneEdit == null) {
        break missingId;
      }

      id = R.id.submitImage;
      ImageView submitImage = rootView.findViewById(id);
      if (submitImage == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ViewExhibitorInfoBinding((LinearLayout) rootView, addressEdit, bannerImageRV,
          companyIntroEdit, companyNameEdit, exhibitorImageRV, exhibitorText, leadingNameEdit,
          leadingPhoneEdit, linkEdit, logoImageRV, salePhoneEdit, submitImage);
    }
    // For example, if every view up to linkEdit is found but logoImageRV is not, id holds
    // R.id.logoImageRV. The message then ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
