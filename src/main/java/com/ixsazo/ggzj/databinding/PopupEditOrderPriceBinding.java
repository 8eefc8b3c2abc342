/*
 * Gives typed access to the popup_edit_order_price layout: cancel and confirm TextViews, one
 * AmountEditText for the price and a Space inside a root LinearLayout. inflate passes the built
 * tree to bind. bind finds the four children by id and constructs the binding only once all exist;
 * otherwise it throws a NullPointerException naming the first absent one.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class PopupEditOrderPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final AmountEditText priceEdit;

    @NonNull
    public final Space space;

    private PopupEditOrderPriceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelText, @NonNull TextView confirmText,
            @NonNull AmountEditText priceEdit, @NonNull Space space) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.priceEdit = priceEdit;
        this.space = space;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEditOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view as the layout root; a given parent only shapes the
        // layout params, and addView below attaches when asked.
        View root = inflater.inflate(R.layout.popup_edit_order_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEditOrderPriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each null result breaks out with id on that child. If confirmText is missing, cancelText
        // has already passed and the error names confirmText.
        missingId: {
            id = R.id.cancelText;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.priceEdit;
            AmountEditText priceEdit = rootView.findViewById(id);
            if (priceEdit == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
            return new PopupEditOrderPriceBinding((LinearLayout) rootView, cancelText, confirmText,
                    priceEdit, space);
        }
        // The resource name replaces the raw integer, so the crash message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
