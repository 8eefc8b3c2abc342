/*
 * Binds the comment image cell, a FrameLayout root holding one rounded image view. inflate builds
 * the layout and passes it to bind, which looks up the image by ID and throws with its resource
 * name when it is not found.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterCommentImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    private AdapterCommentImageBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root stays detached without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; when attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.adapter_comment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommentImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
            return new AdapterCommentImageBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
