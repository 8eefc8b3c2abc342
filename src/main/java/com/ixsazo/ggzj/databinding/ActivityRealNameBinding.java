/*
 * Binds the activity_real_name layout: three InputItemView fields, three ImageViews, a Button and
 * an included title bar. The inflate overloads expand the layout and delegate to bind, which
 * resolves each child by id. The title bar is handed to LayoutTitleWhiteBinding.bind, so its inner
 * views are reached through a nested binding and not as fields here. A missing child stops bind
 * with a NullPointerException naming its id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Root view of the layout. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputItemView icCardItem;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFrontImage;

  @NonNull
  public final ImageView idCardHandFrontImage;

  @NonNull
  public final InputItemView nameItem;

  @NonNull
  public final InputItemView occupationItem;

  @NonNull
  public final Button submitButton;

  /**
   * Nested binding for the included title view. It is built from the view with id titleLayout by
   * LayoutTitleWhiteBinding.bind.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Private, so the only way in is bind, which supplies all eight non-null references.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemView icCardItem, @NonNull ImageView idCardBackImage,
      @NonNull ImageView idCardFrontImage, @NonNull ImageView idCardHandFrontImage,
      @NonNull InputItemView nameItem, @NonNull InputItemView occupationItem,
      @NonNull Button submitButton, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.icCardItem = icCardItem;
    this.idCardBackImage = idCardBackImage;
    this.idCardFrontImage = idCardFrontImage;
    this.idCardHandFrontImage = idCardHandFrontImage;
    this.nameItem = nameItem;
    this.occupationItem = occupationItem;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and the root is added only when attachToParent is true.
   * In that case parent may not be null.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order. If both nameItem and submitButton are missing,
   * nameItem is the one reported.
   */
  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icCardItem;
      InputItemView icCardItem = rootView.findViewById(id);
      if (icCardItem == null) {
        break missingId;
      }

      id = R.id.idCardBackImage;
      ImageView idCardBackImage = rootView.findViewById(id);
      if (idCardBackImage == null) {
        break missingId;
      }

      id = R.id.idCardFrontImage;
      ImageView idCardFrontImage = rootView.findViewById(id);
      if (idCardFrontImage == null) {
        break missingId;
      }

      id = R.id.idCardHandFrontImage;
      ImageView idCardHandFrontImage = rootView.findViewById(id);
      if (idCardHandFrontImage == null) {
        break missingId;
      }

      id = R.id.nameItem;
      InputItemView nameItem = rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.occupationItem;
      InputItemView occupationItem = rootView.findViewById(id);
      if (occupationItem == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRealNameBinding((LinearLayout) rootView, icCardItem, idCardBackImage,
          idCardFrontImage, idCardHandFrontImage, nameItem, occupationItem, submitButton,
          binding_titleLayout);
    }
    // id is the last value assigned before the break, which is the first view that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
