/*
 * Wraps the view tree of the cart goods row layout and exposes its five child views as typed
 * fields. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or call bind directly on a tree they already hold. bind looks up each child by ID in a
 * fixed order and builds the object only when every lookup succeeds.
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

public final class AdapterCartGoodItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout,
     * so any other root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView extraPriceText;

    @NonNull
    public final TextView goodNameText;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView specText;

    private AdapterCartGoodItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView extraPriceText, @NonNull TextView goodNameText, @NonNull RoundedImageView imageView, @NonNull TextView priceText, @NonNull TextView specText) {
        this.rootView = rootView;
        this.extraPriceText = extraPriceText;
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
    public static AdapterCartGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCartGoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so the parent only supplies layout
        // params; attaching is done separately, and parent must then be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.adapter_cart_good_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing view in lookup order is the one reported: if goodNameText and specText are
     * both absent, the exception names goodNameText.
     */
    @NonNull
    public static AdapterCartGoodItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.extraPriceText;
            TextView extraPriceText = rootView.findViewById(id);
            if (extraPriceText == null) {
                break missingId;
            }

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

            return new AdapterCartGoodItemBinding((RelativeLayout) rootView, extraPriceText, goodNameText, imageView, priceText, specText);
        }
        // id still holds the failing view's ID, because each lookup assigns it just before calling
        // findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
