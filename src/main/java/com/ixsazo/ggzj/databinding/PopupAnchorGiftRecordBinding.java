/*
 * Gives typed access to the popup_anchor_gift_record layout: a close ImageView, two TextViews and
 * a RecyclerView under a root LinearLayout. Inflation funnels into bind, which looks up the four
 * children by id and constructs the binding only when all are found, so callers never see a null
 * field. Any absent child raises a NullPointerException naming it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupAnchorGiftRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView recyclerView;

    private PopupAnchorGiftRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeImage, @NonNull TextView coinText, @NonNull TextView countText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.coinText = coinText;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAnchorGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAnchorGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is left to the addView
        // below, so inflate keeps returning the layout root.
        View root = inflater.inflate(R.layout.popup_anchor_gift_record, parent, false);
        // Needs a non-null parent whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAnchorGiftRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break here leaves id set to the first child that was not found, for example
        // R.id.countText if closeImage and coinText resolved but countText did not.
        missingId: {
            id = R.id.closeImage;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.coinText;
            TextView coinText = rootView.findViewById(id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a LinearLayout; otherwise it throws
            // ClassCastException.
            return new PopupAnchorGiftRecordBinding((LinearLayout) rootView, closeImage, coinText,
                    countText, recyclerView);
        }
        // Converts the id to its resource name, so the message reads as a view name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
