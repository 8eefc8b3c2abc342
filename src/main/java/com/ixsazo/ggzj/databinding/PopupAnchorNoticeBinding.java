/*
 * Gives typed access to the popup_anchor_notice layout, whose root is a RelativeLayout holding a
 * title and a content EditText, cancel and publish texts, a plain View and a Space. Both inflate
 * overloads hand the inflated root to bind. bind resolves the six children by id and constructs
 * the binding only after all are found; a missing child stops it with a NullPointerException
 * naming that id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupAnchorNoticeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final EditText contentEdit;

    /**
     * Declared as plain View, so the lookup accepts whatever widget class carries this id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView publishText;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView titleText;

    private PopupAnchorNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelText,
            @NonNull EditText contentEdit, @NonNull View line, @NonNull TextView publishText,
            @NonNull Space space, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.contentEdit = contentEdit;
        this.line = line;
        this.publishText = publishText;
        this.space = space;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAnchorNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAnchorNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root even when a parent is
        // passed; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.popup_anchor_notice, parent, false);
        // A true flag calls addView on parent directly, so callers that attach must pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout for the cast in the return to succeed; it need not come
     * from inflate.
     */
    @NonNull
    public static PopupAnchorNoticeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in field order and the first null breaks out, leaving id on that child. For
        // example, a layout lacking both publishText and titleText is reported as missing
        // publishText.
        missingId: {
            id = R.id.cancelText;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.contentEdit;
            EditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.publishText;
            TextView publishText = rootView.findViewById(id);
            if (publishText == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new PopupAnchorNoticeBinding((RelativeLayout) rootView, cancelText, contentEdit,
                    line, publishText, space, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
