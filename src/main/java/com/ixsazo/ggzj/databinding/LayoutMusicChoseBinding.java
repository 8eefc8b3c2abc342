/*
 * Binds layout_music_chose, a LinearLayout root holding a TCActivityTitle, a search Button and a
 * MusicListView, so callers get those three views as typed fields. inflate creates the tree and
 * calls bind. bind looks up the ids in order and throws NullPointerException with the resource
 * name of the first absent one. A successful bind passes all three views to the private
 * constructor.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.music.MusicListView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.TCActivityTitle;

/**
 * 背景音
 */
public final class LayoutMusicChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TCActivityTitle and MusicListView are view classes from this codebase's ui packages. bind
   * assigns whatever view carries the id to these types, so a view of another class under the same
   * id fails with ClassCastException.
   */
  @NonNull
  public final TCActivityTitle musicAcTitle;

  @NonNull
  public final Button musicBtnSearch;

  @NonNull
  public final MusicListView musicListView;

  private LayoutMusicChoseBinding(@NonNull LinearLayout rootView,
      @NonNull TCActivityTitle musicAcTitle, @NonNull Button musicBtnSearch,
      @NonNull MusicListView musicListView) {
    this.rootView = rootView;
    this.musicAcTitle = musicAcTitle;
    this.musicBtnSearch = musicBtnSearch;
    this.musicListView = musicListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root, which bind needs. The
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_music_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicChoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.music_ac_title;
      TCActivityTitle musicAcTitle = rootView.findViewById(id);
      if (musicAcTitle == null) {
        break missingId;
      }

      id = R.id.music_btn_search;
      Button musicBtnSearch = rootView.findViewById(id);
      if (musicBtnSearch == null) {
        break missingId;
      }

      id = R.id.music_list_view;
      MusicListView musicListView = rootView.findViewById(id);
      if (musicListView == null) {
        break missingId;
      }

      // Reached only when the title, the button and the list were all found.
      return new LayoutMusicChoseBinding((LinearLayout) rootView, musicAcTitle, musicBtnSearch,
          musicListView);
    }
    // The missing-view message uses the resource name of the id, looked up through rootView's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
