/*
 * Exposes the activity_debug layout as typed fields: six TextViews, three Buttons and a title bar
 * included under layout_title. inflate builds the views and calls bind, which checks the ten
 * required ids in order. It builds the object only when all are present, otherwise throwing with
 * the first missing id's name.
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
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to it; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInfoText;

  @NonNull
  public final TextView currentHostText;

  @NonNull
  public final TextView imText;

  /**
   * Binding of the include with id layout_title. It is of type LayoutTitleWhiteBinding, where the
   * other bindings in this package use LayoutTitleMainColorBinding, and the field name is the id
   * in camel case.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final Button switchButton;

  @NonNull
  public final Button switchButton3;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final Button welcomeButton;

  /**
   * Called only from bind once every one of the ten lookups returned a view.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfoText,
      @NonNull TextView currentHostText, @NonNull TextView imText,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull TextView locationText,
      @NonNull TextView pushText, @NonNull Button switchButton, @NonNull Button switchButton3,
      @NonNull TextView userInfoText, @NonNull Button welcomeButton) {
    this.rootView = rootView;
    this.appInfoText = appInfoText;
    this.currentHostText = currentHostText;
    this.imText = imText;
    this.layoutTitle = layoutTitle;
    this.locationText = locationText;
    this.pushText = pushText;
    this.switchButton = switchButton;
    this.switchButton3 = switchButton3;
    this.userInfoText = userInfoText;
    this.welcomeButton = welcomeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here always returns the layout's own root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below, skipping the return. Because id is updated
    // before every lookup and lookups stop at the first failure, a layout lacking both imText and
    // pushText is reported as missing imText.
    missingId: {
      id = R.id.appInfoText;
      TextView appInfoText = rootView.findViewById(id);
      if (appInfoText == null) {
        break missingId;
      }

      id = R.id.currentHostText;
      TextView currentHostText = rootView.findViewById(id);
      if (currentHostText == null) {
        break missingId;
      }

      id = R.id.imText;
      TextView imText = rootView.findViewById(id);
      if (imText == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built only after the null check on layoutTitle, so LayoutTitleWhiteBinding.bind is never
      // handed null.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.pushText;
      TextView pushText = rootView.findViewById(id);
      if (pushText == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Button switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchButton3;
      Button switchButton3 = rootView.findViewById(id);
      if (switchButton3 == null) {
        break missingId;
      }

      id = R.id.userInfoText;
      TextView userInfoText = rootView.findViewById(id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.welcomeButton;
      Button welcomeButton = rootView.findViewById(id);
      if (welcomeButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all
      // children were found.
      return new ActivityDebugBinding((LinearLayout) rootView, appInfoText, currentHostText, imText,
          binding_layoutTitle, locationText, pushText, switchButton, switchButton3, userInfoText,
          welcomeButton);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message ends in,
    // for example, id/switchButton3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
