/*
 * Gives typed access to the popup_add_to_self_support layout: a cancel and a confirm TextView,
 * three AmountEditText price fields and a Space under a root LinearLayout. inflate builds the tree
 * and defers to bind. bind finds the six children by id in field order and builds the binding only
 * once all are present; a missing child ends in a NullPointerException naming its id.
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

public final class PopupAddToSelfSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final AmountEditText memberPriceEdit;

    @NonNull
    public final AmountEditText originalPriceEdit;

    @NonNull
    public final AmountEditText salePriceEdit;

    @NonNull
    public final Space space;

    /**
     * Reachable only through bind, so every field it fills has already passed a null check.
     */
    private PopupAddToSelfSupportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelText, @NonNull TextView confirmText,
            @NonNull AmountEditText memberPriceEdit, @NonNull AmountEditText originalPriceEdit,
            @NonNull AmountEditText salePriceEdit, @NonNull Space space) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.memberPriceEdit = memberPriceEdit;
        this.originalPriceEdit = originalPriceEdit;
        this.salePriceEdit = salePriceEdit;
        this.space = space;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAddToSelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAddToSelfSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root even with a parent; the
        // parent, if any, is used only to produce layout params.
        View root = inflater.inflate(R.layout.popup_add_to_self_support, parent, false);
        // With attachToParent true, parent must not be null, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout, since the return casts it; the six children may sit
     * anywhere below it.
     */
    @NonNull
    public static PopupAddToSelfSupportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out with id naming that view, so only the first missing child is
        // reported: if both memberPriceEdit and space were absent, the message would name
        // memberPriceEdit.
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

            id = R.id.memberPriceEdit;
            AmountEditText memberPriceEdit = rootView.findViewById(id);
            if (memberPriceEdit == null) {
                break missingId;
            }

            id = R.id.originalPriceEdit;
            AmountEditText originalPriceEdit = rootView.findViewById(id);
            if (originalPriceEdit == null) {
                break missingId;
            }

            id = R.id.salePriceEdit;
            AmountEditText salePriceEdit = rootView.findViewById(id);
            if (salePriceEdit == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            return new PopupAddToSelfSupportBinding((LinearLayout) rootView, cancelText,
                    confirmText, memberPriceEdit, originalPriceEdit, salePriceEdit, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
