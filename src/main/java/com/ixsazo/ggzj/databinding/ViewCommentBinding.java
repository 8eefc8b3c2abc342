/*
 * Binds the comment entry layout, a RelativeLayout holding an anonymous checkbox, a text input, a
 * product image and name, an image list and three rating sections. The inflate overloads inflate
 * R.layout.view_comment and call bind, which looks up each child by id in a fixed order. The three
 * rating sections are included layouts: bind finds each one's root view and wraps it in its own
 * LayoutEvaluateRatingBinding. Their inner views are therefore reached through those nested
 * bindings rather than directly. Any missing id ends in a NullPointerException naming it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox anonymousCheckBox;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView goodImage;

    @NonNull
    public final TextView goodNameText;

    /**
     * goodRatingLayout, logisticsRatingLayout and serviceRatingLayout are all
     * LayoutEvaluateRatingBinding objects over separate subtrees, so each exposes its own set of
     * the same inner views.
     */
    @NonNull
    public final LayoutEvaluateRatingBinding goodRatingLayout;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final RecyclerView imageRV;

    @NonNull
    public final LinearLayout layout;

    /**
     * Typed as a plain View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LayoutEvaluateRatingBinding logisticsRatingLayout;

    @NonNull
    public final LayoutEvaluateRatingBinding serviceRatingLayout;

    /**
     * Receives the nested bindings already built, not the raw included views, so callers never
     * need to bind the rating sections themselves.
     */
    private ViewCommentBinding(@NonNull RelativeLayout rootView,
                               @NonNull CheckBox anonymousCheckBox, @NonNull EditText contentEdit,
                               @NonNull TextView descText, @NonNull ImageView goodImage,
                               @NonNull TextView goodNameText,
                               @NonNull LayoutEvaluateRatingBinding goodRatingLayout,
                               @NonNull LinearLayout imageLayout, @NonNull RecyclerView imageRV,
                               @NonNull LinearLayout layout, @NonNull View line,
                               @NonNull LayoutEvaluateRatingBinding logisticsRatingLayout,
                               @NonNull LayoutEvaluateRatingBinding serviceRatingLayout) {
        this.rootView = rootView;
        this.anonymousCheckBox = anonymousCheckBox;
        this.contentEdit = contentEdit;
        this.descText = descText;
        this.goodImage = goodImage;
        this.goodNameText = goodNameText;
        this.goodRatingLayout = goodRatingLayout;
        this.imageLayout = imageLayout;
        this.imageRV = imageRV;
        this.layout = layout;
        this.line = line;
        this.logisticsRatingLayout = logisticsRatingLayout;
        this.serviceRatingLayout = serviceRatingLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true the parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.view_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before every lookup so the error path can name the one that failed.
            id = R.id.anonymousCheckBox;
            CheckBox anonymousCheckBox = rootView.findViewById(id);
            if (anonymousCheckBox == null) {
                break missingId;
            }

            id = R.id.contentEdit;
            EditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.goodImage;
            ImageView goodImage = rootView.findViewById(id);
            if (goodImage == null) {
                break missingId;
            }

            id = R.id.goodNameText;
            TextView goodNameText = rootView.findViewById(id);
            if (goodNameText == null) {
                break missingId;
            }

            id = R.id.goodRatingLayout;
            // Looked up as a plain View because only its root is needed here; the typed children
            // come from the nested binding made next.
            View goodRatingLayout = rootView.findViewById(id);
            if (goodRatingLayout == null) {
                break missingId;
            }
            // Built right after the null check and before later lookups, so anything
            // LayoutEvaluateRatingBinding.bind throws for this section surfaces before ids such as
            // imageLayout are even checked.
            LayoutEvaluateRatingBinding binding_goodRatingLayout =
                    LayoutEvaluateRatingBinding.bind(goodRatingLayout);

            id = R.id.imageLayout;
            LinearLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.imageRV;
            RecyclerView imageRV = rootView.findViewById(id);
            if (imageRV == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.logisticsRatingLayout;
            View logisticsRatingLayout = rootView.findViewById(id);
            if (logisticsRatingLayout == null) {
                break missingId;
            }
            // Same pattern as the first rating section; its id was checked just above, so bind
            // always receives a non-null view.
            LayoutEvaluateRatingBinding binding_logisticsRatingLayout =
                    LayoutEvaluateRatingBinding.bind(logisticsRatingLayout);

            id = R.id.serviceRatingLayout;
            View serviceRatingLayout = rootView.findViewById(id);
            if (serviceRatingLayout == null) {
                break missingId;
            }
            LayoutEvaluateRatingBinding binding_serviceRatingLayout =
                    LayoutEvaluateRatingBinding.bind(serviceRatingLayout);

            // Reached only once all twelve lookups succeed; the cast requires the inflated root to
            // be a RelativeLayout.
            return new ViewCommentBinding((RelativeLayout) rootView, anonymousCheckBox, contentEdit,
                    descText, goodImage, goodNameText, binding_goodRatingLayout, imageLayout,
                    imageRV, layout, line, binding_logisticsRatingLayout, binding_serviceRatingLayout);
        }
        // If, say, logisticsRatingLayout is missing, id still equals R.id.logisticsRatingLayout
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
