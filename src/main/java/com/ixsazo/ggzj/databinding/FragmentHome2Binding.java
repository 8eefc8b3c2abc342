/*
 * Binds the second home fragment layout to typed fields on a RelativeLayout root: a city label, a
 * SmartRefreshLayout, login controls, a message icon, a search area and a title bar. inflate
 * creates the tree and passes it to bind. bind checks the seven ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityText;

  /**
   * The field name is camel case, but bind looks it up by the id home_refresh_layout; renaming
   * either side must keep that lookup in step.
   */
  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  /**
   * Typed as TextView, so the element at this id must be a TextView or a subclass of it, or the
   * lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  private FragmentHome2Binding(@NonNull RelativeLayout rootView, @NonNull TextView cityText,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull TextView loginButton,
      @NonNull RelativeLayout loginLayout, @NonNull ImageView messageImage,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout titleBarLayout) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.homeRefreshLayout = homeRefreshLayout;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.messageImage = messageImage;
    this.searchLayout = searchLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach stays false and addView below does the attaching, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cityText, home_refresh_layout and loginButton exist but login_layout does not, the break
    // occurs with id equal to R.id.login_layout, and messageImage, searchLayout and titleBarLayout
    // are never searched.
    missingId: {
      id = R.id.cityText;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // Another underscore id, login_layout, is mapped onto a camel-case field, loginLayout.
      id = R.id.login_layout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      return new FragmentHome2Binding((RelativeLayout) rootView, cityText, homeRefreshLayout,
          loginButton, loginLayout, messageImage, searchLayout, titleBarLayout);
    }
    // getResourceName yields the package:type/entry form, so the message carries the layout's id
    // spelling, such as login_layout, and not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
