/*
 * Binds a layout made of a LinearLayout root with a ProgressBar and a title TextView. inflate
 * hands off to bind, which builds the binding only if both children are found by id. Otherwise
 * bind throws an exception naming the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterExhibitionSameTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    private AdapterExhibitionSameTypeBinding(@NonNull LinearLayout rootView,
                                             @NonNull ProgressBar progressBar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionSameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionSameTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params to the root here, and attaching happens below only
        // when the flag is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibition_same_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionSameTypeBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup breaks out of this block, skips the return, and falls through
        // to the throw with id set to the failing id.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout.
            return new AdapterExhibitionSameTypeBinding((LinearLayout) rootView, progressBar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
