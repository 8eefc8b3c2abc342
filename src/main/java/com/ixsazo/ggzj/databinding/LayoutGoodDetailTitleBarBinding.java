/*
 * Gives typed access to a title bar layout rooted in a LinearLayout. The bar holds four text
 * labels for comment, detail, good and recommend, a Space and a status View. The inflate overloads
 * inflate that layout and forward the root to bind. bind checks the six ids in sequence, storing
 * each found view in a local, and builds the binding only when every one exists. Otherwise it
 * reports the first missing id through a NullPointerException whose message carries the resource
 * name.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * 商品详情头部标签
 */
public final class LayoutGoodDetailTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView goodText;

    @NonNull
    public final TextView recommendText;

    /**
     * Bound like the other children even though a Space draws nothing, so the layout must still
     * contain a view with this id or bind fails.
     */
    @NonNull
    public final Space space;

    /**
     * Declared as View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View statusView;

    private LayoutGoodDetailTitleBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commentText, @NonNull TextView detailText, @NonNull TextView goodText,
            @NonNull TextView recommendText, @NonNull Space space, @NonNull View statusView) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.detailText = detailText;
        this.goodText = goodText;
        this.recommendText = recommendText;
        this.space = space;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root stored by the constructor; it is the view to add to or
        // remove from a container.
        return rootView;
    }

    @NonNull
    public static LayoutGoodDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the explicit addView below does that only when asked, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_good_detail_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodDetailTitleBarBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so the code after the labeled block always knows
        // which id failed. For example, if the first four labels exist but space does not, id is
        // R.id.space when the throw runs.
        int id;
        missingId: {
            id = R.id.commentText;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.goodText;
            TextView goodText = rootView.findViewById(id);
            if (goodText == null) {
                break missingId;
            }

            id = R.id.recommendText;
            TextView recommendText = rootView.findViewById(id);
            if (recommendText == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            // Only reachable once all six locals are non-null, so every public field is set. The
            // cast requires the root to be a LinearLayout.
            return new LayoutGoodDetailTitleBarBinding((LinearLayout) rootView, commentText,
                    detailText, goodText, recommendText, space, statusView);
        }
        // Converts the failing numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
