/*
 * Binds the category right content cell, which shows an image in the app's SquareImageView and a
 * name text under a LinearLayout root. inflate builds the layout and passes the root to bind,
 * which finds both children by ID or throws naming the first one missing.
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
import com.ixsazo.ggzj.view.SquareImageView;

public final class AdapterCategoryRightContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's SquareImageView, so the view at iv_image in the layout must be that
     * class.
     */
    @NonNull
    public final SquareImageView ivImage;

    @NonNull
    public final TextView tvName;

    private AdapterCategoryRightContentBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivImage, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCategoryRightContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the result is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCategoryRightContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout params here; it is added to afterwards only if
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_category_right_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCategoryRightContentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.iv_image;
            SquareImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new AdapterCategoryRightContentBinding((LinearLayout) rootView, ivImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
