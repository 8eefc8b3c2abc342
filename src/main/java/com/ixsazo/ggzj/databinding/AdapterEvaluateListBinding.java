/*
 * Binds the evaluation list row: seven child views covering the commenter's avatar and name, the
 * comment text, a rating bar, a time text, a goods type text and a nested list for comment images.
 * inflate builds the layout and passes the root to bind, which looks each view up by ID in a fixed
 * order. The first missing view stops the search and throws with its resource name, so a returned
 * instance always has all seven fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

import per.wsj.library.AndRatingBar;

public final class AdapterEvaluateListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commentAvatarImage;

    @NonNull
    public final TextView commentContentText;

    /**
     * bind only locates this nested list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView commentImageRV;

    @NonNull
    public final TextView commentNameText;

    @NonNull
    public final TextView goodTypeText;

    /**
     * Typed as the AndRatingBar from the rating bar library, so the view at ratingBar in the
     * layout must be that class.
     */
    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final TextView timeText;

    private AdapterEvaluateListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentAvatarImage, @NonNull TextView commentContentText, @NonNull RecyclerView commentImageRV, @NonNull TextView commentNameText, @NonNull TextView goodTypeText, @NonNull AndRatingBar ratingBar, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.commentAvatarImage = commentAvatarImage;
        this.commentContentText = commentContentText;
        this.commentImageRV = commentImageRV;
        this.commentNameText = commentNameText;
        this.goodTypeText = goodTypeText;
        this.ratingBar = ratingBar;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_evaluate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEvaluateListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block when its view is missing.
        int id;
        missingId: {
            id = R.id.commentAvatarImage;
            ImageView commentAvatarImage = rootView.findViewById(id);
            if (commentAvatarImage == null) {
                break missingId;
            }

            id = R.id.commentContentText;
            TextView commentContentText = rootView.findViewById(id);
            if (commentContentText == null) {
                break missingId;
            }

            id = R.id.commentImageRV;
            RecyclerView commentImageRV = rootView.findViewById(id);
            if (commentImageRV == null) {
                break missingId;
            }

            id = R.id.commentNameText;
            TextView commentNameText = rootView.findViewById(id);
            if (commentNameText == null) {
                break missingId;
            }

            id = R.id.goodTypeText;
            TextView goodTypeText = rootView.findViewById(id);
            if (goodTypeText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast needs a RelativeLayout root.
            return new AdapterEvaluateListBinding((RelativeLayout) rootView, commentAvatarImage, commentContentText, commentImageRV, commentNameText, goodTypeText, ratingBar, timeText);
        }
        // id holds the ID of the lookup that failed, since each assigns it right before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
