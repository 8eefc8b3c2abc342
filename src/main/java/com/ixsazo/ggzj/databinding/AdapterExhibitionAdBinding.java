/*
 * Binds the exhibition ad layout, which is a RelativeLayout root holding one banner ImageView. The
 * inflate overloads load the layout and hand the root to bind. bind finds the banner by id and
 * either builds the binding or throws an exception that names the missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterExhibitionAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    private AdapterExhibitionAdBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionAdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching is left to the flag, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibition_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionAdBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, control breaks out of this labeled block to the shared error path
        // below, with id still set to the id that was not found.
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            return new AdapterExhibitionAdBinding((RelativeLayout) rootView, bannerImage);
        }
        // The numeric id is turned into its resource name so the exception names the layout entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
