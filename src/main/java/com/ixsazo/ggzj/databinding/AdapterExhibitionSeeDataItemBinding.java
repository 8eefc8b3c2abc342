/*
 * Binds a data-item row: a RelativeLayout root with an arrow ImageView, a count text, a rounded
 * image and a name text. inflate loads the layout, attaches it if asked, and passes the root to
 * bind. bind looks up the four children in order and stops at the first missing one, throwing with
 * its resource name. Only when all four are found does it construct the binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterExhibitionSeeDataItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView nameText;

    /**
     * The constructor is private, so instances come only from bind, with every argument already
     * non-null.
     */
    private AdapterExhibitionSeeDataItemBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView arrow, @NonNull TextView countText,
                                                @NonNull RoundedImageView imageView, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.countText = countText;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionSeeDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionSeeDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater takes layout params from the parent, and addView below
        // runs only when the flag is set, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibition_see_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionSeeDataItemBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so the shared throw can report whichever lookup
        // failed.
        int id;
        missingId: {
            id = R.id.arrow;
            // The arrow is held as a plain ImageView while imageView is a RoundedImageView. Each
            // assignment casts the lookup result to that declared type.
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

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

            // The cast requires the layout's top element to be a RelativeLayout, and
            // ClassCastException is thrown otherwise.
            return new AdapterExhibitionSeeDataItemBinding((RelativeLayout) rootView, arrow,
                    countText, imageView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
