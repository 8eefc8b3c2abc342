/*
 * Binds a ranking row with a LinearLayout root, a rounded image and three texts for name, rank and
 * views. inflate loads the layout and hands the root to bind. bind finds each child by id in a
 * fixed order, breaks out at the first null, and throws naming that id. The binding is returned
 * only when all four lookups succeed.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterExhibitionStarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView viewsText;

    /**
     * The constructor is private so every instance passes through the null checks in bind first.
     */
    private AdapterExhibitionStarBinding(@NonNull LinearLayout rootView,
                                         @NonNull RoundedImageView imageView, @NonNull TextView nameText,
                                         @NonNull TextView rankText, @NonNull TextView viewsText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.rankText = rankText;
        this.viewsText = viewsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionStarBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching. When attachToParent is true, addView
        // runs and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibition_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionStarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, so exactly one id, the first missing one,
        // is reported even if several views are absent.
        missingId: {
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

            id = R.id.rankText;
            TextView rankText = rootView.findViewById(id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.viewsText;
            TextView viewsText = rootView.findViewById(id);
            if (viewsText == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root, as the getRoot return type requires.
            return new AdapterExhibitionStarBinding((LinearLayout) rootView, imageView, nameText,
                    rankText, viewsText);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
