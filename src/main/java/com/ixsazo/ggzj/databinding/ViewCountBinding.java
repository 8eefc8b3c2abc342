/*
 * Binds the counter layout: a LinearLayout root with two TextViews, increaseText and subtractText,
 * around an EditText for the number. Both inflate overloads end in bind, which checks the three
 * ids in order and throws for the first missing one, so a returned binding always holds all three
 * views.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView increaseText;

    /**
     * The number field is an EditText, so its text can be typed as well as set; nothing in this
     * class reads or limits it.
     */
    @NonNull
    public final EditText numEdit;

    @NonNull
    public final TextView subtractText;

    private ViewCountBinding(@NonNull LinearLayout rootView, @NonNull TextView increaseText,
                             @NonNull EditText numEdit, @NonNull TextView subtractText) {
        this.rootView = rootView;
        this.increaseText = increaseText;
        this.numEdit = numEdit;
        this.subtractText = subtractText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attach, leaving layout parameters unresolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCountBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_count, parent, false);
        // A true flag needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.increaseText;
            TextView increaseText = rootView.findViewById(id);
            if (increaseText == null) {
                break missingId;
            }

            id = R.id.numEdit;
            EditText numEdit = rootView.findViewById(id);
            if (numEdit == null) {
                break missingId;
            }

            id = R.id.subtractText;
            TextView subtractText = rootView.findViewById(id);
            if (subtractText == null) {
                break missingId;
            }

            // The cast requires the root of view_count to be a LinearLayout.
            return new ViewCountBinding((LinearLayout) rootView, increaseText, numEdit, subtractText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
