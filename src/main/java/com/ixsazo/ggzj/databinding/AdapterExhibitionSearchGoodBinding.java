/*
 * Holds typed references to a search-result goods row: a RelativeLayout root with a rounded image
 * and price, title and view-count texts. inflate loads the layout and passes its root to bind.
 * bind checks the four ids in a fixed order and builds the binding only after every lookup
 * succeeds. The first missing view raises a NullPointerException whose message carries that view's
 * resource name.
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

public final class AdapterExhibitionSearchGoodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView viewsCountText;

    /**
     * The constructor is private, so bind is the only way in, and each field it receives has
     * already been checked for null.
     */
    private AdapterExhibitionSearchGoodBinding(@NonNull RelativeLayout rootView,
                                               @NonNull RoundedImageView imageView, @NonNull TextView priceText,
                                               @NonNull TextView titleText, @NonNull TextView viewsCountText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.priceText = priceText;
        this.titleText = titleText;
        this.viewsCountText = viewsCountText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionSearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params unless attachToParent is true, in which case
        // it must be non-null for addView.
        View root = inflater.inflate(R.layout.adapter_exhibition_search_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionSearchGoodBinding bind(@NonNull View rootView) {
        // id holds the most recent id tried, and the error path after the labeled block reads it.
        int id;
        missingId: {
            id = R.id.imageView;
            // findViewById returns the type of its target, so a view with this id that is not a
            // RoundedImageView fails with ClassCastException rather than null.
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            // priceText has already been found by this point, so a failure here reports
            // titleText's id.
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewsCountText;
            TextView viewsCountText = rootView.findViewById(id);
            if (viewsCountText == null) {
                break missingId;
            }

            return new AdapterExhibitionSearchGoodBinding((RelativeLayout) rootView, imageView,
                    priceText, titleText, viewsCountText);
        }
        // The id is resolved to its resource name so the message identifies the layout entry
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
