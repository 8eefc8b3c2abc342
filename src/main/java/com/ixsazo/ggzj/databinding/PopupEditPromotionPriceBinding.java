/*
 * Gives typed access to the popup_edit_promotion_price layout: cancel and confirm TextViews, an
 * AmountEditText price field and a Space under a root LinearLayout. Its fields match the
 * order-price binding, but it inflates its own layout resource. bind resolves the four children by
 * id and constructs the binding only when none is missing; a miss ends in a NullPointerException
 * naming that id.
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

public final class PopupEditPromotionPriceBinding implements ViewBinding {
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

    private PopupEditPromotionPriceBinding(@NonNull LinearLayout rootView,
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
    public static PopupEditPromotionPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditPromotionPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if passed, is used for layout params only; with attachToRoot false, inflate
        // returns this layout's root, which is what bind expects.
        View root = inflater.inflate(R.layout.popup_edit_promotion_price, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout and contain all four ids; it may come from any inflation,
     * not only these overloads.
     */
    @NonNull
    public static PopupEditPromotionPriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The first null lookup breaks out, so id ends on that child and later lookups are
        // skipped.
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

            return new PopupEditPromotionPriceBinding((LinearLayout) rootView, cancelText,
                    confirmText, priceEdit, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
