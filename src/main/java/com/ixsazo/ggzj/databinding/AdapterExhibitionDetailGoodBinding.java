/*
 * Holds typed references to the four child views of a goods row: a rounded image plus name, price
 * and view-count texts. inflate loads the layout, attaches it if asked, and hands off to bind.
 * bind looks up each child by id in a fixed order, and the first lookup that returns null stops
 * the search and raises a NullPointerException naming that id. A binding therefore exists only
 * when all four views were found.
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

public final class AdapterExhibitionDetailGoodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView viewsCountText;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * checked for null.
     */
    private AdapterExhibitionDetailGoodBinding(@NonNull RelativeLayout rootView,
                                               @NonNull RoundedImageView imageView, @NonNull TextView nameText,
                                               @NonNull TextView priceText, @NonNull TextView viewsCountText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.viewsCountText = viewsCountText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent only supplies layout params to the inflated root.
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_exhibition_detail_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionDetailGoodBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the throw after the block can read the last
        // id tried.
        int id;
        missingId: {
            // Lookups run in this order. If imageView and nameText were both absent, only
            // imageView would be reported, because the first null breaks out.
            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.viewsCountText;
            TextView viewsCountText = rootView.findViewById(id);
            if (viewsCountText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different top element fails
            // here with ClassCastException.
            return new AdapterExhibitionDetailGoodBinding((RelativeLayout) rootView, imageView,
                    nameText, priceText, viewsCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
