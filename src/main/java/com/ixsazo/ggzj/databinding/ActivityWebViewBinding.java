/*
 * Binds the activity_web_view layout: a RelativeLayout root holding a progress bar, a
 * WisdomWebView and an included title section wrapped in its own LayoutTitleWhiteBinding. inflate
 * creates the views and passes them to bind, which checks each id in order and throws an error
 * naming the first one that is missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.WisdomWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under R.id.title.
   */
  @NonNull
  public final LayoutTitleWhiteBinding title;

  @NonNull
  public final WisdomWebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LayoutTitleWhiteBinding title,
      @NonNull WisdomWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the nested binding needs its real type.
      // LayoutTitleWhiteBinding.bind is called only after this null check, so it never receives
      // null from here.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_title = LayoutTitleWhiteBinding.bind(title);

      id = R.id.web_view;
      WisdomWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Stores the nested binding in place of the raw title view; the root cast requires a
      // RelativeLayout.
      return new ActivityWebViewBinding((RelativeLayout) rootView, progressBar, binding_title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
