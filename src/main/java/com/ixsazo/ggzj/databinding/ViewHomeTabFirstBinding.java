/*
 * Binds the view_home_tab_first layout, a LinearLayout with a description TextView and a label
 * TextView, to typed fields. Inflation always passes through bind, which resolves tabDescText
 * before tabText and throws for the first one it cannot find.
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

public final class ViewHomeTabFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabDescText;

  @NonNull
  public final TextView tabText;

  /**
   * Private, so instances come only from bind, after both text views are known to exist.
   */
  private ViewHomeTabFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView tabDescText,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabDescText = tabDescText;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. addView below attaches it when requested.
    View root = inflater.inflate(R.layout.view_home_tab_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabFirstBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, which builds the error
    // from id. Success returns from inside the block.
    missingId: {
      id = R.id.tabDescText;
      TextView tabDescText = rootView.findViewById(id);
      if (tabDescText == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new ViewHomeTabFirstBinding((LinearLayout) rootView, tabDescText, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
