/*
 * Binds the adapter_find_person row layout: inflate creates the view tree and hands its root to
 * bind, which checks eight child ids one by one and returns an object holding all of them. Callers
 * then set text and images through the public final fields instead of calling findViewById for
 * each row. Lookup stops at the first absent id and throws a NullPointerException carrying that
 * id's full resource name. A root that is not a RelativeLayout fails the cast when the instance is
 * built.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterFindPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView workYearsText;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private AdapterFindPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView descText,
      @NonNull TextView genderText, @NonNull TextView jobText, @NonNull TextView locationText,
      @NonNull TextView nameText, @NonNull TextView numText, @NonNull TextView workYearsText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.genderText = genderText;
    this.jobText = jobText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.numText = numText;
    this.workYearsText = workYearsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view has no container to derive layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static AdapterFindPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately so inflate returns
    // the row root, not the parent.
    View root = inflater.inflate(R.layout.adapter_find_person, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindPersonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so each id may belong to the root or to any
      // descendant.
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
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

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.workYearsText;
      TextView workYearsText = rootView.findViewById(id);
      if (workYearsText == null) {
        break missingId;
      }

      return new AdapterFindPersonBinding((RelativeLayout) rootView, avatarImage, descText,
          genderText, jobText, locationText, nameText, numText, workYearsText);
    }
    // For a missing descText the message reads "Missing required view with ID:
    // com.ixsazo.ggzj:id/descText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
