/*
 * Holds direct references to the children of an inflated rating layout whose root is a
 * LinearLayout: a description text, an AndRatingBar and a rating-state text. Both inflate methods
 * inflate the layout and hand its root to bind. bind looks up each child by id and builds the
 * instance through the private constructor. bind can also be called on its own for a view inflated
 * elsewhere. If any child is missing, bind throws a NullPointerException that names the first id
 * it could not find.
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

import per.wsj.library.AndRatingBar;

public final class LayoutEvaluateRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final TextView ratingStateText;

    private LayoutEvaluateRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
            @NonNull AndRatingBar ratingBar, @NonNull TextView ratingStateText) {
        this.rootView = rootView;
        this.descText = descText;
        this.ratingBar = ratingBar;
        this.ratingStateText = ratingStateText;
    }

    /**
     * Returns the same LinearLayout that bind received, with the ViewBinding return type narrowed
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEvaluateRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEvaluateRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach but still receives the parent, so the root gets
        // layout params suited to that container. Attaching happens below instead, which means a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_evaluate_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEvaluateRatingBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the break leaves the
        // labeled block, id still holds the failing id. For example, if descText is found but
        // ratingBar is not, id equals R.id.ratingBar and the message names ratingBar.
        int id;
        missingId: {
            id = R.id.descText;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingStateText;
            TextView ratingStateText = rootView.findViewById(id);
            if (ratingStateText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutEvaluateRatingBinding((LinearLayout) rootView, descText, ratingBar,
                    ratingStateText);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
