/*
 * Binds the coupon header, a LinearLayout root holding a plain ImageView and a name text. inflate
 * builds the layout and calls bind, which finds both views in order and throws naming the first
 * one absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterCouponHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain ImageView, unlike the rounded image views in the other row layouts.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    private AdapterCouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; addView follows when attachToParent is true, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_coupon_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCouponHeaderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // Requires a LinearLayout root.
            return new AdapterCouponHeaderBinding((LinearLayout) rootView, imageView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
