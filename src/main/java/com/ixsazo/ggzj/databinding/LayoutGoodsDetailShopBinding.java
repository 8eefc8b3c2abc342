/*
 * Provides typed handles to a shop information block whose root is a RelativeLayout. The children
 * are an enter-shop label, a follow label, a shop image, a shop name label, a Space and a view
 * label. Inflating goes through inflate, which passes the new root to bind. bind looks up each of
 * the six ids in turn and either builds the instance with all of them or throws a
 * NullPointerException naming the first one it could not find. Callers then configure these views
 * directly through the public fields.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * 商品详情店铺信息模块
 */
public final class LayoutGoodsDetailShopBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView enterShopText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final TextView shopNameText;

    /**
     * Must be present even though it draws nothing, since bind treats every id as required.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView viewText;

    private LayoutGoodsDetailShopBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView enterShopText, @NonNull TextView followText,
            @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull Space space,
            @NonNull TextView viewText) {
        this.rootView = rootView;
        this.enterShopText = enterShopText;
        this.followText = followText;
        this.shopImage = shopImage;
        this.shopNameText = shopNameText;
        this.space = space;
        this.viewText = viewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the actual attach is done next, and with
        // attachToParent true it calls addView on that parent, which must not be null.
        View root = inflater.inflate(R.layout.layout_goods_detail_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailShopBinding bind(@NonNull View rootView) {
        // The order of lookups decides which id is reported when several are missing:
        // enterShopText is checked first and viewText last.
        int id;
        missingId: {
            id = R.id.enterShopText;
            TextView enterShopText = rootView.findViewById(id);
            if (enterShopText == null) {
                break missingId;
            }

            id = R.id.followText;
            TextView followText = rootView.findViewById(id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.shopImage;
            // Assignment from the generic findViewById throws ClassCastException if this id
            // belongs to a view that is not an ImageView.
            ImageView shopImage = rootView.findViewById(id);
            if (shopImage == null) {
                break missingId;
            }

            id = R.id.shopNameText;
            TextView shopNameText = rootView.findViewById(id);
            if (shopNameText == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.viewText;
            TextView viewText = rootView.findViewById(id);
            if (viewText == null) {
                break missingId;
            }

            // Builds the instance only once every child is non-null; the root must be a
            // RelativeLayout for this cast.
            return new LayoutGoodsDetailShopBinding((RelativeLayout) rootView, enterShopText,
                    followText, shopImage, shopNameText, space, viewText);
        }
        // Turns the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
