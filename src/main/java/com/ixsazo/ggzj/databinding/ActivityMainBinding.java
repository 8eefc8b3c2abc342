/*
 * Binds the activity_main layout: five RadioButtons, the cartCountText TextView and a FrameLayout,
 * all under a LinearLayout root. Both inflate overloads end in bind, which checks seven ids in
 * order and throws a NullPointerException naming the first one absent. Every returned binding
 * therefore has all fields set. No nested binding is involved, so each field is exactly the view
 * found under its id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cartButton;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final RadioButton categoryButton;

  /**
   * The binding only holds this FrameLayout; nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RadioButton homeButton;

  @NonNull
  public final RadioButton liveButton;

  @NonNull
  public final RadioButton mineButton;

  /**
   * Five parameters share the RadioButton type, so their order must match the lookups in bind.
   * Swapped arguments would still compile and would put buttons in the wrong fields.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cartButton,
      @NonNull TextView cartCountText, @NonNull RadioButton categoryButton,
      @NonNull FrameLayout contentLayout, @NonNull RadioButton homeButton,
      @NonNull RadioButton liveButton, @NonNull RadioButton mineButton) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.cartCountText = cartCountText;
    this.categoryButton = categoryButton;
    this.contentLayout = contentLayout;
    this.homeButton = homeButton;
    this.liveButton = liveButton;
    this.mineButton = mineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so a given parent only lends layout parameters. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // If only mineButton is absent, the first six lookups pass, id ends as R.id.mineButton, and
    // the message ends in id/mineButton.
    missingId: {
      id = R.id.cartButton;
      RadioButton cartButton = rootView.findViewById(R.id.cartButton);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.cartCountText;
      TextView cartCountText = rootView.findViewById(R.id.cartCountText);
      if (cartCountText == null) {
        break missingId;
      }

      id = R.id.categoryButton;
      RadioButton categoryButton = rootView.findViewById(R.id.categoryButton);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeButton;
      RadioButton homeButton = rootView.findViewById(R.id.homeButton);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.liveButton;
      RadioButton liveButton = rootView.findViewById(R.id.liveButton);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.mineButton;
      RadioButton mineButton = rootView.findViewById(R.id.mineButton);
      if (mineButton == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast requires a LinearLayout
      // root, or a ClassCastException is thrown instead of the missing-view error.
      return new ActivityMainBinding((LinearLayout) rootView, cartButton, cartCountText,
          categoryButton, contentLayout, homeButton, liveButton, mineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
