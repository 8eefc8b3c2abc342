/*
 * Binds a person row: a RelativeLayout root with a rounded image, message and phone ImageViews,
 * and name and time texts. inflate loads the layout, attaches it if asked, and delegates to bind.
 * bind looks up the five children in a fixed order and breaks out at the first missing one to
 * throw a NullPointerException naming it. Only a layout containing all five ids yields a binding.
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

public final class AdapterExhibitionStatisticsPersonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView phoneImage;

    @NonNull
    public final TextView timeText;

    /**
     * The constructor is private, so bind is the only source of instances, and each argument has
     * passed its null check there.
     */
    private AdapterExhibitionStatisticsPersonBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull RoundedImageView imageView,
                                                     @NonNull ImageView messageImage, @NonNull TextView nameText,
                                                     @NonNull ImageView phoneImage, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.messageImage = messageImage;
        this.nameText = nameText;
        this.phoneImage = phoneImage;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExhibitionStatisticsPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExhibitionStatisticsPersonBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the parent only sizes the root. The addView below is the
        // one place attachment happens, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_exhibition_statistics_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExhibitionStatisticsPersonBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block because the throw after it reads the last id
        // assigned.
        int id;
        missingId: {
            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.messageImage;
            // messageImage and phoneImage are both plain ImageViews, so each lookup is checked
            // only for null and is distinguished only by its id.
            ImageView messageImage = rootView.findViewById(id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.phoneImage;
            ImageView phoneImage = rootView.findViewById(id);
            if (phoneImage == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A layout with a different top element fails here
            // rather than at the lookups.
            return new AdapterExhibitionStatisticsPersonBinding((RelativeLayout) rootView, imageView,
                    messageImage, nameText, phoneImage, timeText);
        }
        // The resource name in the message identifies which of the five ids was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
