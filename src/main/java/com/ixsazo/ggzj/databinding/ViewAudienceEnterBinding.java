/*
 * Binds a layout with a LinearLayout root and a single required TextView, failing fast at bind
 * time if that view is absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Contains binding logic for view_audience_enter.xml. Provides fields for views with an ID.
 */
public final class ViewAudienceEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgText;

  private ViewAudienceEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent from which to take layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudienceEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_audience_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudienceEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports R.id.msgText.
      id = R.id.msgText;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ViewAudienceEnterBinding((LinearLayout) rootView, msgText);
    }
    // Turns the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
