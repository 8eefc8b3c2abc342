/*
 * Holds typed references to the nine child views of the category list row layout. inflate builds
 * the layout and passes its root to bind; bind can also be called on an existing tree. bind
 * searches the views one by one in a fixed order, stops at the first one that is missing and
 * throws with that view's resource name, so an instance exists only when all nine were found.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterCategoryListBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot and cast to RelativeLayout in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView distanceText;

    /**
     * Kept as a LinearLayout container; bind only locates it and adds no children.
     */
    @NonNull
    public final LinearLayout flagLayout;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView oldPriceText;

    /**
     * Located as a LinearLayout just like flagLayout; nothing here touches its contents.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    private AdapterCategoryListBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentText, @NonNull TextView descText, @NonNull TextView distanceText, @NonNull LinearLayout flagLayout, @NonNull RoundedImageView imageView, @NonNull TextView oldPriceText, @NonNull LinearLayout priceLayout, @NonNull TextView priceText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.descText = descText;
        this.distanceText = distanceText;
        this.flagLayout = flagLayout;
        this.imageView = imageView;
        this.oldPriceText = oldPriceText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root is not added anywhere and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off, using parent only for layout params, then adds the root by
        // hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.adapter_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCategoryListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.commentText;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.distanceText;
            TextView distanceText = rootView.findViewById(id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.flagLayout;
            LinearLayout flagLayout = rootView.findViewById(id);
            if (flagLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.oldPriceText;
            TextView oldPriceText = rootView.findViewById(id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new AdapterCategoryListBinding((RelativeLayout) rootView, commentText, descText, distanceText, flagLayout, imageView, oldPriceText, priceLayout, priceText, titleText);
        }
        // getResourceName turns the numeric ID saved in id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
