/*
 * Binds the coin recharge row, a LinearLayout root holding a coin amount text, a price text and an
 * inner RelativeLayout. inflate builds the layout and hands the root to bind, which finds the
 * three children in a fixed order and throws naming the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterCoinRechargeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView coinText;

    /**
     * A nested RelativeLayout inside the root, found by ID; the root itself is the LinearLayout.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView priceText;

    private AdapterCoinRechargeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coinText, @NonNull RelativeLayout itemLayout, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.coinText = coinText;
        this.itemLayout = itemLayout;
        this.priceText = priceText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCoinRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCoinRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards only on request; a null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_coin_recharge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCoinRechargeItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.coinText;
            TextView coinText = rootView.findViewById(id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            RelativeLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            // Reached only when all three lookups found their views.
            return new AdapterCoinRechargeItemBinding((LinearLayout) rootView, coinText, itemLayout, priceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
