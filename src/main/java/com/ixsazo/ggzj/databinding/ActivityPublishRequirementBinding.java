/*
 * Binds the requirement-publishing form: it inflates activity_publish_requirement or takes an
 * existing tree, finds its eleven child views, and keeps them in final fields under a LinearLayout
 * root. The views are six InputItemView rows, two EditText fields, an image RecyclerView, a
 * publish Button and a title bar wrapped in LayoutTitleMainColorBinding. Each inflate ends in
 * bind, which checks the ids in a fixed order. It either returns a fully filled holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityPublishRequirementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputItemView addressItem;

  @NonNull
  public final InputItemView contactItem;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final InputItemView dateItem;

  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public final InputItemView phoneItem;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final InputItemView titleItem;

  /**
   * Nested binding for the included title bar; its children are reached through this object.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final InputItemView typeItem;

  @NonNull
  public final EditText urlEdit;

  /**
   * Private so that instances come only from bind, which passes views already checked for null.
   */
  private ActivityPublishRequirementBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemView addressItem, @NonNull InputItemView contactItem,
      @NonNull EditText contentEdit, @NonNull InputItemView dateItem,
      @NonNull RecyclerView imageRV, @NonNull InputItemView phoneItem,
      @NonNull Button publishButton, @NonNull InputItemView titleItem,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull InputItemView typeItem,
      @NonNull EditText urlEdit) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.contactItem = contactItem;
    this.contentEdit = contentEdit;
    this.dateItem = dateItem;
    this.imageRV = imageRV;
    this.phoneItem = phoneItem;
    this.publishButton = publishButton;
    this.titleItem = titleItem;
    this.titleLayout = titleLayout;
    this.typeItem = typeItem;
    this.urlEdit = urlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so it gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPublishRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under this method's control, while
    // a given parent still shapes the root's layout parameters. Passing true for attachToParent
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain every id below; calling this again on the
   * same tree returns a new holder over the same views.
   */
  @NonNull
  public static ActivityPublishRequirementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.addressItem;
      InputItemView addressItem = rootView.findViewById(id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.contactItem;
      InputItemView contactItem = rootView.findViewById(id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      // Example: with addressItem, contactItem and contentEdit present but dateItem absent, id
      // stays R.id.dateItem. The break then skips imageRV through urlEdit, and the message ends
      // with that view's resource name.
      id = R.id.dateItem;
      InputItemView dateItem = rootView.findViewById(id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.imageRV;
      RecyclerView imageRV = rootView.findViewById(id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      InputItemView phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.titleItem;
      InputItemView titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View and only then wrapped, since the title bar is held as its own
      // binding object.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.typeItem;
      InputItemView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      id = R.id.urlEdit;
      EditText urlEdit = rootView.findViewById(id);
      if (urlEdit == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is any other view type, even
      // after every lookup succeeded.
      return new ActivityPublishRequirementBinding((LinearLayout) rootView, addressItem, contactItem,
          contentEdit, dateItem, imageRV, phoneItem, publishButton, titleItem, binding_titleLayout,
          typeItem, urlEdit);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.ixsazo.ggzj:id/urlEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
