/*
 * Binds a small popup layout with two text entries to a LinearLayout root and two TextView fields.
 * inflate creates the view tree and hands it to bind. bind looks up tv_live and then
 * tv_short_video, and builds the binding only when both exist.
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

public final class LayoutPopupLiveShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvShortVideo;

  private LayoutPopupLiveShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLive, @NonNull TextView tvShortVideo) {
    this.rootView = rootView;
    this.tvLive = tvLive;
    this.tvShortVideo = tvShortVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; passing false keeps the returned view as the
    // popup root, so bind receives it and not the container.
    View root = inflater.inflate(R.layout.layout_popup_live_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If tv_live is missing, the block is left before tv_short_video is checked, so the message
    // names tv_live even when both are absent.
    missingId: {
      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_short_video;
      TextView tvShortVideo = rootView.findViewById(id);
      if (tvShortVideo == null) {
        break missingId;
      }

      return new LayoutPopupLiveShortVideoBinding((LinearLayout) rootView, tvLive, tvShortVideo);
    }
    // getResourceName expands the numeric id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
