/*
 * Holds direct, typed references to the views of the activity_person_detail layout so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind searches for each required child by ID in a fixed order and constructs the
 * holder only after all of them are found. The included title bar is wrapped in its own
 * LayoutTitleWhiteBinding instead of being held as a raw view, and every field is final, so the
 * references stay fixed for the object's lifetime.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityPersonDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot. bind casts whatever root it
   * receives to LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  /**
   * Nested binding for the included title bar, so the bar's own children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView workYearsText;

  private ActivityPersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull Button callButton,
      @NonNull TextView descText, @NonNull TextView experienceText,
      @NonNull TextView genderText, @NonNull TextView introduceText,
      @NonNull TextView nameText, @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView workYearsText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.callButton = callButton;
    this.descText = descText;
    this.experienceText = experienceText;
    this.genderText = genderText;
    this.introduceText = introduceText;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.workYearsText = workYearsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given. The parent only supplies layout params, and
    // inflate then returns the new root rather than the parent, which is the view bind has to
    // search.
    View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException, so
      // attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching. When a lookup returns null, the break leaves id holding
    // exactly that view's ID for the message below the block.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.experienceText;
      TextView experienceText = rootView.findViewById(id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.introduceText;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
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
      // The title container is handed to LayoutTitleWhiteBinding.bind only after it is found, so a
      // missing container is reported here under titleLayout.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.workYearsText;
      TextView workYearsText = rootView.findViewById(id);
      if (workYearsText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityPersonDetailBinding((LinearLayout) rootView, avatarImage, callButton,
          descText, experienceText, genderText, introduceText, nameText, recyclerView, submitButton,
          binding_titleLayout, workYearsText);
    }
    // getResourceName turns the integer into its package:id/name form; for example, a missing
    // callButton ends the message with id/callButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException even though nothing was dereferenced, so callers that
    // catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
