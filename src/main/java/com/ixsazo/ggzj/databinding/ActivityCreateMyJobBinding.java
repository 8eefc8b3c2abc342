/*
 * Gives typed access to the views of the activity_create_my_job layout: six EditTexts, three
 * TextViews, three ImageViews, a RecyclerView, a Button and an included title bar. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on a root that already
 * exists. bind looks up each required id in a fixed order and constructs the object only when
 * every lookup succeeded. Otherwise it throws, naming the first id it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityCreateMyJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText IdCardEdit;

  @NonNull
  public final EditText experienceEdit;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFrontImage;

  @NonNull
  public final ImageView idCardHandFrontImage;

  @NonNull
  public final EditText introduceText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the title bar's binding rather than its view; bind builds it from the view found under
   * R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final EditText workYearEdit;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null. All fields are final and assigned once here.
   */
  private ActivityCreateMyJobBinding(@NonNull LinearLayout rootView, @NonNull EditText IdCardEdit,
      @NonNull EditText experienceEdit, @NonNull TextView genderText,
      @NonNull ImageView idCardBackImage, @NonNull ImageView idCardFrontImage,
      @NonNull ImageView idCardHandFrontImage, @NonNull EditText introduceText,
      @NonNull TextView jobText, @NonNull TextView locationText, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull RecyclerView recyclerView, @NonNull Button submitButton,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull EditText workYearEdit) {
    this.rootView = rootView;
    this.IdCardEdit = IdCardEdit;
    this.experienceEdit = experienceEdit;
    this.genderText = genderText;
    this.idCardBackImage = idCardBackImage;
    this.idCardFrontImage = idCardFrontImage;
    this.idCardHandFrontImage = idCardHandFrontImage;
    this.introduceText = introduceText;
    this.jobText = jobText;
    this.locationText = locationText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.workYearEdit = workYearEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is always left false and
    // is done below, so root stays this layout's own root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_create_my_job, parent, false);
    // Choosing attachToParent true needs a non-null parent, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMyJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // return, with id still holding the id that failed. Lookups run top to bottom and stop at the
    // first failure, so a layout missing both phoneEdit and workYearEdit reports only phoneEdit.
    missingId: {
      id = R.id.IdCardEdit;
      EditText IdCardEdit = rootView.findViewById(id);
      if (IdCardEdit == null) {
        break missingId;
      }

      id = R.id.experienceEdit;
      EditText experienceEdit = rootView.findViewById(id);
      if (experienceEdit == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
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

      id = R.id.introduceText;
      EditText introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.jobText;
      TextView jobText = rootView.findViewById(id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.workYearEdit;
      EditText workYearEdit = rootView.findViewById(id);
      if (workYearEdit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after all lookups, so a root of another class fails
      // with ClassCastException only once every child was found.
      return new ActivityCreateMyJobBinding((LinearLayout) rootView, IdCardEdit, experienceEdit,
          genderText, idCardBackImage, idCardFrontImage, idCardHandFrontImage, introduceText, jobText,
          locationText, nameEdit, phoneEdit, recyclerView, submitButton, binding_titleLayout,
          workYearEdit);
    }
    // Reached only through a break. getResourceName expands the int id into a name of the form
    // package:id/entry, ending in id/nameEdit when nameEdit was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field, matching the @NonNull marks
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
