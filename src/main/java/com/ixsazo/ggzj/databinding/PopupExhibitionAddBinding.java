/*
 * Gives typed access to the popup_exhibition_add layout: a root LinearLayout with two TextViews.
 * bind looks up addText and vrText by id and passes the root view twice to the constructor, so the
 * root and rootView fields hold the same object.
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

public final class PopupExhibitionAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView addText;

    /**
     * Not looked up by id: bind passes the root view here too, so this field is the same
     * LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView vrText;

    private PopupExhibitionAddBinding(@NonNull LinearLayout root, @NonNull TextView addText,
            @NonNull LinearLayout rootView, @NonNull TextView vrText) {
        this.root = root;
        this.addText = addText;
        this.rootView = rootView;
        this.vrText = vrText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupExhibitionAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupExhibitionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout root rather than the parent; when
        // attachToParent is true, addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.popup_exhibition_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupExhibitionAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.addText;
            TextView addText = rootView.findViewById(id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.vrText;
            TextView vrText = rootView.findViewById(id);
            if (vrText == null) {
                break missingId;
            }

            // Both LinearLayout arguments are the same cast of rootView, which must therefore be a
            // LinearLayout.
            return new PopupExhibitionAddBinding((LinearLayout) rootView, addText,
                    (LinearLayout) rootView, vrText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
