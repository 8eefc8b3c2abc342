/*
 * Gives typed access to the activity_about layout: its logo and versionText TextViews, and its
 * title bar wrapped in a LayoutTitleWhiteBinding. inflate builds the view tree and passes it to
 * bind; bind can also be called on a tree that is already inflated. bind either returns with all
 * three views found or throws, so every public field is non-null on a returned instance.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logo;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView versionText;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView logo,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.logo = logo;
    this.titleLayout = titleLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only shapes layout
    // params; the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.logo;
      TextView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, logo, binding_titleLayout,
          versionText);
    }
    // Example: with logo present but titleLayout absent, id still holds R.id.titleLayout here, and
    // versionText was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
