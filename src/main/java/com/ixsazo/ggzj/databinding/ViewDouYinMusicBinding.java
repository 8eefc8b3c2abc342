/*
 * Binds the music layout, a FrameLayout root holding a RoundedImageView and two further child
 * views typed Music and Music2. The inflate overloads inflate R.layout.view_dou_yin_music and call
 * bind. bind looks up imageView first, then R.id.m, then R.id.m2, and throws naming the first one
 * that is missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.music.Music;
import com.ixsazo.ggzj.view.music.Music2;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewDouYinMusicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final Music m;

    @NonNull
    public final Music2 m2;

    private ViewDouYinMusicBinding(@NonNull FrameLayout rootView,
                                   @NonNull RoundedImageView imageView, @NonNull Music m,
                                   @NonNull Music2 m2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.m = m;
        this.m2 = m2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDouYinMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDouYinMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_dou_yin_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDouYinMusicBinding bind(@NonNull View rootView) {
        // Tracks the id of the latest lookup so the error path reports the one that returned null.
        int id;
        missingId:
        {
            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.m;
            Music m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }

            id = R.id.m2;
            Music2 m2 = rootView.findViewById(id);
            if (m2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; it runs only after all
            // three views are found.
            return new ViewDouYinMusicBinding((FrameLayout) rootView, imageView, m, m2);
        }
        // For example, if imageView is found but R.id.m is not, id still equals R.id.m and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
