/*
 * Holds typed references to a goods row with six children: delete, edit, price, state and title
 * texts plus a rounded image under a RelativeLayout root. inflate loads the layout and passes the
 * root to bind. bind looks up the six ids in a fixed order and jumps to a shared throw at the
 * first missing view, reporting its resource name. A binding is returned only when every lookup
 * succeeds.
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

public final class AdapterExhibitorGoodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor is private, so callers must go through bind, which checks all six views for
     * null first.
     */
    private AdapterExhibitorGoodBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView deleteText, @NonNull TextView editText,
                                        @NonNull RoundedImageView imageView, @NonNull TextView priceText,
                                        @NonNull TextView stateText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.deleteText = deleteText;
        this.editText = editText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.stateText = stateText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitorGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitorGoodBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true makes addView run, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibitor_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitorGoodBinding bind(@NonNull View rootView) {
        // id is declared before the labeled block so the error path can read whichever id was
        // assigned last.
        int id;
        missingId: {
            id = R.id.deleteText;
            TextView deleteText = rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.editText;
            // editText is declared as a TextView, so the lookup casts the found view to TextView,
            // and a view of another class with this id fails with ClassCastException.
            TextView editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            // If the first four lookups pass and this one fails, the message names stateText's id
            // and titleText is never looked up.
            id = R.id.stateText;
            TextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // This cast assumes the layout's top element is a RelativeLayout.
            return new AdapterExhibitorGoodBinding((RelativeLayout) rootView, deleteText, editText,
                    imageView, priceText, stateText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
