/*
 * Gives typed access to the four child views of the adapter_vod_person_fans layout: a
 * RelativeLayout holding a description, a follow text, a rounded image and a name. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves each view by id and
 * throws if any is absent, so every public field of a returned instance is non-null.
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

public final class AdapterVodPersonFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  private AdapterVodPersonFansBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull TextView followText, @NonNull RoundedImageView imageView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.followText = followText;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVodPersonFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVodPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the returned View is the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.adapter_vod_person_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVodPersonFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, so only the first missing view is
    // reported; for example, if both descText and nameText are absent, the message names descText.
    missingId: {
      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = (TextView) rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new AdapterVodPersonFansBinding((RelativeLayout) rootView, descText, followText,
          imageView, nameText);
    }
    // Reached only through a break, so id is the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
