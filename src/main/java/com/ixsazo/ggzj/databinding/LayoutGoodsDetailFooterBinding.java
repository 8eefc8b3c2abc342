/*
 * Binds the bottom bar of a detail screen: a LinearLayout root with seven TextViews and one
 * FrameLayout, for cart, buy, contact, shop and deposit actions plus a cart count. inflate turns
 * the layout resource into views and bind resolves each child by id. bind stops at the first null
 * lookup and throws with that id's resource name; otherwise it passes all eight children to the
 * private constructor in order. The resulting final fields never change after construction.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutGoodsDetailFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addCartText;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView cartCountText;

    @NonNull
    public final TextView cartText;

    @NonNull
    public final TextView contactText;

    /**
     * A FrameLayout container rather than a text view; it must exist alongside depositText for
     * bind to succeed.
     */
    @NonNull
    public final FrameLayout depositLayout;

    @NonNull
    public final TextView depositText;

    @NonNull
    public final TextView shopText;

    /**
     * Takes the root plus eight children in the exact order bind finds them, and only copies them
     * into final fields.
     */
    private LayoutGoodsDetailFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addCartText, @NonNull TextView buyText,
            @NonNull TextView cartCountText, @NonNull TextView cartText,
            @NonNull TextView contactText, @NonNull FrameLayout depositLayout,
            @NonNull TextView depositText, @NonNull TextView shopText) {
        this.rootView = rootView;
        this.addCartText = addCartText;
        this.buyText = buyText;
        this.cartCountText = cartCountText;
        this.cartText = cartText;
        this.contactText = contactText;
        this.depositLayout = depositLayout;
        this.depositText = depositText;
        this.shopText = shopText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root for adding to a container.
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the footer is inflated detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call and done by the explicit addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_goods_detail_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailFooterBinding bind(@NonNull View rootView) {
        // Before each lookup, id is assigned the id being searched, so that after a break the
        // throw names the failing child. For example, a layout lacking cartCountText stops at the
        // third lookup and reports that id.
        int id;
        missingId: {
            id = R.id.addCartText;
            TextView addCartText = rootView.findViewById(id);
            if (addCartText == null) {
                break missingId;
            }

            id = R.id.buyText;
            TextView buyText = rootView.findViewById(id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.cartCountText;
            TextView cartCountText = rootView.findViewById(id);
            if (cartCountText == null) {
                break missingId;
            }

            id = R.id.cartText;
            TextView cartText = rootView.findViewById(id);
            if (cartText == null) {
                break missingId;
            }

            id = R.id.contactText;
            TextView contactText = rootView.findViewById(id);
            if (contactText == null) {
                break missingId;
            }

            id = R.id.depositLayout;
            FrameLayout depositLayout = rootView.findViewById(id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.depositText;
            TextView depositText = rootView.findViewById(id);
            if (depositText == null) {
                break missingId;
            }

            id = R.id.shopText;
            TextView shopText = rootView.findViewById(id);
            if (shopText == null) {
                break missingId;
            }

            // All eight lookups succeeded by this point; the root must be a LinearLayout for the
            // cast.
            return new LayoutGoodsDetailFooterBinding((LinearLayout) rootView, addCartText, buyText,
                    cartCountText, cartText, contactText, depositLayout, depositText, shopText);
        }
        // Resolves the failing id to a readable resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
