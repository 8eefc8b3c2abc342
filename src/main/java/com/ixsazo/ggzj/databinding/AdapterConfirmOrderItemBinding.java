/*
 * Binds the confirm order goods row, exposing its name, image, price and spec views as typed
 * fields under a RelativeLayout root. inflate builds the layout and calls bind; bind can also be
 * used on an existing tree. Lookups run in a fixed order and the first missing view aborts the
 * bind with an exception naming it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterConfirmOrderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView goodNameText;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView specText;

    private AdapterConfirmOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodNameText, @NonNull RoundedImageView imageView, @NonNull TextView priceText, @NonNull TextView specText) {
        this.rootView = rootView;
        this.goodNameText = goodNameText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.specText = specText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; no parent means no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred: the inflater never attaches, and addView runs only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_confirm_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConfirmOrderItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.goodNameText;
            TextView goodNameText = rootView.findViewById(id);
            if (goodNameText == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.specText;
            TextView specText = rootView.findViewById(id);
            if (specText == null) {
                break missingId;
            }

            // All four views were found here; the cast needs a RelativeLayout root.
            return new AdapterConfirmOrderItemBinding((RelativeLayout) rootView, goodNameText, imageView, priceText, specText);
        }
        // id still holds the ID of the lookup that failed, since each one assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
