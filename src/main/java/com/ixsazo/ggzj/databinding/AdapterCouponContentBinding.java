/*
 * Binds the coupon content row, a LinearLayout root with three text views for description, claim
 * action and expiry. inflate builds the layout and passes it to bind, which finds each view by ID
 * in a fixed order and throws naming the first missing one, so every field of a returned instance
 * is non-null.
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

public final class AdapterCouponContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView getCouponText;

    @NonNull
    public final TextView overdueText;

    private AdapterCouponContentBinding(@NonNull LinearLayout rootView, @NonNull TextView descText, @NonNull TextView getCouponText, @NonNull TextView overdueText) {
        this.rootView = rootView;
        this.descText = descText;
        this.getCouponText = getCouponText;
        this.overdueText = overdueText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCouponContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root only if asked; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_coupon_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCouponContentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.descText;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.getCouponText;
            TextView getCouponText = rootView.findViewById(id);
            if (getCouponText == null) {
                break missingId;
            }

            id = R.id.overdueText;
            TextView overdueText = rootView.findViewById(id);
            if (overdueText == null) {
                break missingId;
            }

            // Root must be a LinearLayout for this cast to succeed.
            return new AdapterCouponContentBinding((LinearLayout) rootView, descText, getCouponText, overdueText);
        }
        // getResourceName gives the full resource name of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
