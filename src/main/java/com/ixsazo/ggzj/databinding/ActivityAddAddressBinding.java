/*
 * Binds the activity_add_address form: four InputItemView fields, a defaultTitle TextView, a
 * Switch, a save Button and a white title bar. Construction runs through bind, which checks eight
 * ids under the root in declaration order and throws on the first one it cannot find; inflate only
 * creates the tree and forwards it. The private constructor just stores what bind found, so
 * instances come only from these factory methods.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputItemView areaItem;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final InputItemView detailItem;

  @NonNull
  public final InputItemView nameItem;

  @NonNull
  public final InputItemView phoneItem;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Called only from bind, after every view has been found, which is what lets each field be
   * marked NonNull.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemView areaItem, @NonNull TextView defaultTitle,
      @NonNull InputItemView detailItem, @NonNull InputItemView nameItem,
      @NonNull InputItemView phoneItem, @NonNull Button saveButton, @NonNull Switch switchButton,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.areaItem = areaItem;
    this.defaultTitle = defaultTitle;
    this.detailItem = detailItem;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.saveButton = saveButton;
    this.switchButton = switchButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use it for layout params while
    // the binding controls attachment itself; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.areaItem;
      InputItemView areaItem = rootView.findViewById(id);
      if (areaItem == null) {
        break missingId;
      }

      id = R.id.defaultTitle;
      TextView defaultTitle = rootView.findViewById(id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.detailItem;
      InputItemView detailItem = rootView.findViewById(id);
      if (detailItem == null) {
        break missingId;
      }

      id = R.id.nameItem;
      InputItemView nameItem = rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      InputItemView phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      // Order matters for error reporting: if both saveButton and switchButton were missing, the
      // exception would name saveButton, since the search stops at the first gap.
      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityAddAddressBinding((LinearLayout) rootView, areaItem, defaultTitle,
          detailItem, nameItem, phoneItem, saveButton, switchButton, binding_titleLayout);
    }
    // Resolves the integer id to its resource name, of the form package:id/name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
