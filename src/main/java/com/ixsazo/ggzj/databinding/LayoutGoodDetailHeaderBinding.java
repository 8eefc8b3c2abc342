/*
 * Binds the children of a detail header layout that has a LinearLayout root: three ImageViews, a
 * plain status View and a RelativeLayout title area. Either inflate method inflates that layout
 * and passes the root to bind. bind resolves the five ids one at a time in a fixed order and then
 * calls the private constructor, which stores the views in final fields. Callers read those fields
 * after binding and use getRoot to place the header in a hierarchy. If an id is absent, bind
 * throws a NullPointerException naming that id instead of returning a partly filled instance.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutGoodDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView shareImage;

    /**
     * Typed as a plain View, so bind accepts whatever widget class carries this id in the layout.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final RelativeLayout titleLayout;

    private LayoutGoodDetailHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImage, @NonNull ImageView moreImage,
            @NonNull ImageView shareImage, @NonNull View statusView,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.shareImage = shareImage;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout that was handed to bind.
        return rootView;
    }

    @NonNull
    public static LayoutGoodDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that adding the view stays under this method's control.
        // The parent is still passed so the root's layout params match it, and a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_good_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodDetailHeaderBinding bind(@NonNull View rootView) {
        // Lookups run in the order backImage, moreImage, shareImage, statusView, titleLayout. When
        // several are missing, only the earliest in that order is reported, because the first null
        // breaks out at once.
        int id;
        missingId: {
            id = R.id.backImage;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.moreImage;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.shareImage;
            ImageView shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // findViewById is generic, so if the view with this id is not a RelativeLayout, this
            // assignment throws ClassCastException rather than returning null.
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Runs only after all five lookups return non-null; the root itself must be a
            // LinearLayout for this cast to succeed.
            return new LayoutGoodDetailHeaderBinding((LinearLayout) rootView, backImage, moreImage,
                    shareImage, statusView, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
