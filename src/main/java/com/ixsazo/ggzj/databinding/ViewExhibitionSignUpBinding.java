/*
 * Binds the view_exhibition_sign_up layout to typed references for its nine child views. Both
 * inflate overloads end in bind, so every instance passes the same lookups. bind finds each child
 * by ID under the given root, casts the root to LinearLayout and passes everything to the private
 * constructor. If any lookup returns null, it throws a NullPointerException that names the first
 * missing ID. Callers therefore get either a binding whose fields are all set or an exception.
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

public final class ViewExhibitionSignUpBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, which is the one method ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText companyIntroEdit;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final TextView exhibitorText;

  @NonNull
  public final EditText leadingNameEdit;

  @NonNull
  public final EditText leadingPhoneEdit;

  @NonNull
  public final RecyclerView logoImageRV;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final ImageView submitImage;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected null
   * for each argument.
   */
  private ViewExhibitionSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEdit, @NonNull EditText companyIntroEdit,
      @NonNull EditText companyNameEdit, @NonNull TextView exhibitorText,
      @NonNull EditText leadingNameEdit, @NonNull EditText leadingPhoneEdit,
      @NonNull RecyclerView logoImageRV, @NonNull EditText moneyEdit,
      @NonNull ImageView submitImage) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.companyIntroEdit = companyIntroEdit;
    this.companyNameEdit = companyNameEdit;
    this.exhibitorText = exhibitorText;
    this.leadingNameEdit = leadingNameEdit;
    this.leadingPhoneEdit = leadingPhoneEdit;
    this.logoImageRV = logoImageRV;
    this.moneyEdit = moneyEdit;
    this.submitImage = submitImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExhibitionSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExhibitionSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because attaching during inflate would make the inflater return
    // the parent rather than the layout's own root, and bind needs the root. The parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_exhibition_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExhibitionSignUpBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID whose view was
    // not found.
    int id;
    // Each break leaves this labeled block early and skips the return, so control reaches the
    // throw below only when a lookup fails.
    missingId: {
      id = R.id.addressEdit;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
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

      id = R.id.logoImageRV;
      RecyclerView logoImageRV = rootView.findViewById(id);
      if (logoImageRV == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.submitImage;
      ImageView submitImage = rootView.findViewById(id);
      if (submitImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ViewExhibitionSignUpBinding((LinearLayout) rootView, addressEdit, companyIntroEdit,
          companyNameEdit, exhibitorText, leadingNameEdit, leadingPhoneEdit, logoImageRV, moneyEdit,
          submitImage);
    }
    // Turns the failing ID into its package:type/entry name. For example, if companyIntroEdit is
    // absent, the message ends with the resource name for id/companyIntroEdit. Earlier lookups
    // decide which ID gets reported when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
