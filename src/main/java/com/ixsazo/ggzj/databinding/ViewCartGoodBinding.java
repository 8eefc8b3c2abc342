/*
 * Wraps the cart good item layout's root RelativeLayout and five of its child views so callers
 * reach them through typed fields instead of repeated lookups. Each inflate overload inflates
 * R.layout.view_cart_good and hands the root to bind. bind looks up every child by id and either
 * builds the instance or throws, naming the first id it could not find. Instances come only from
 * bind, so every public field holds a non-null view found under the root.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewCartGoodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final LinearLayout goodLayout;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final TextView shopNameText;

    private ViewCartGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
                                @NonNull LinearLayout discountLayout,
                                @NonNull LinearLayout goodLayout, @NonNull ImageView shopImage,
                                @NonNull TextView shopNameText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.discountLayout = discountLayout;
        this.goodLayout = goodLayout;
        this.shopImage = shopImage;
        this.shopNameText = shopNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartGoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it. Attaching is
        // left to the explicit addView below, so the root is added at most once.
        View root = inflater.inflate(R.layout.view_cart_good, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartGoodBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.checkBox;
            ImageView checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.discountLayout;
            LinearLayout discountLayout = rootView.findViewById(id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.goodLayout;
            LinearLayout goodLayout = rootView.findViewById(id);
            if (goodLayout == null) {
                break missingId;
            }

            id = R.id.shopImage;
            ImageView shopImage = rootView.findViewById(id);
            if (shopImage == null) {
                break missingId;
            }

            id = R.id.shopNameText;
            TextView shopNameText = rootView.findViewById(id);
            if (shopNameText == null) {
                break missingId;
            }

            return new ViewCartGoodBinding((RelativeLayout) rootView, checkBox, discountLayout,
                    goodLayout, shopImage, shopNameText);
        }
        // The id variable still holds the id of the lookup that returned null, so the message
        // names that view; for example, a missing shopImage gives a name ending in id/shopImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
