/*
 * Binds an item row with a LinearLayout root, a rounded image, a name text and a num text. The
 * inflate overloads load the layout and hand the root to bind. bind looks up the three children in
 * order and builds the binding only when all are present. Otherwise it throws naming the first
 * missing id.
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

public final class AdapterExhibitorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numText;

    /**
     * The constructor is private so instances exist only after bind has checked each view.
     */
    private AdapterExhibitorItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull RoundedImageView imageView, @NonNull TextView nameText,
                                        @NonNull TextView numText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.numText = numText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only lends layout params, and attaching happens below
        // solely when the flag is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibitor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitorItemBinding bind(@NonNull View rootView) {
        // The labeled block lets any of the three lookups break out to the common throw, with id
        // holding the failed id.
        int id;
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

            id = R.id.numText;
            TextView numText = rootView.findViewById(id);
            if (numText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match the getRoot return type.
            return new AdapterExhibitorItemBinding((LinearLayout) rootView, imageView, nameText,
                    numText);
        }
        // The id is resolved to its resource name so the exception points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
