/*
 * Binds an ad item: a FrameLayout root containing one rounded ad image. inflate loads the layout
 * and passes the root to bind. bind finds the image by id and either returns the binding or throws
 * naming the missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterFeedsAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView adImage;

    private AdapterFeedsAdBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView adImage) {
        this.rootView = rootView;
        this.adImage = adImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFeedsAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFeedsAdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent sizes the root without attaching it, so attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.adapter_feeds_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFeedsAdBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block only separates the success return from the throw
        // below.
        missingId: {
            id = R.id.adImage;
            RoundedImageView adImage = rootView.findViewById(id);
            if (adImage == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout.
            return new AdapterFeedsAdBinding((FrameLayout) rootView, adImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
