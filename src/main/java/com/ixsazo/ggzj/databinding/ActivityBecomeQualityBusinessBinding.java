/*
 * Binds the activity_become_quality_business layout: inflate builds the view tree and can add it
 * to a parent, then bind finds each required id in order and hands the views to the private
 * constructor. The first missing id ends the lookups with a NullPointerException naming that id,
 * and the title area is wrapped in its own LayoutTitleWhiteBinding rather than held as a plain
 * view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityBecomeQualityBusinessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton aliRB;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Button submitButton;

    /**
     * Nested binding for the included title layout; its inner views are reached through this
     * object rather than as fields of this class.
     */
    @NonNull
    public final LayoutTitleWhiteBinding titleLayout;

    @NonNull
    public final RadioButton walletRB;

    @NonNull
    public final RadioButton weiXinRB;

    private ActivityBecomeQualityBusinessBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton aliRB, @NonNull TextView priceText, @NonNull Button submitButton,
            @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull RadioButton walletRB,
            @NonNull RadioButton weiXinRB) {
        this.rootView = rootView;
        this.aliRB = aliRB;
        this.priceText = priceText;
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
        this.walletRB = walletRB;
        this.weiXinRB = weiXinRB;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBecomeQualityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBecomeQualityBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout parameters and the inflater returns the
        // layout root rather than the parent; the manual attachment below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_become_quality_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBecomeQualityBusinessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is set before every lookup, so a break names the view that was missing; for example,
        // if priceText is absent, the aliRB lookup has already succeeded, id equals
        // R.id.priceText, and that name goes into the exception.
        missingId: {
            id = R.id.aliRB;
            RadioButton aliRB = (RadioButton) rootView.findViewById(id);
            if (aliRB == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = (TextView) rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = (Button) rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // The nested bind runs before walletRB and weiXinRB are looked up, so an exception
            // from it surfaces before their lookups happen.
            LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

            id = R.id.walletRB;
            RadioButton walletRB = (RadioButton) rootView.findViewById(id);
            if (walletRB == null) {
                break missingId;
            }

            id = R.id.weiXinRB;
            RadioButton weiXinRB = (RadioButton) rootView.findViewById(id);
            if (weiXinRB == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other type makes this cast throw
            // ClassCastException even after every lookup has succeeded.
            return new ActivityBecomeQualityBusinessBinding((LinearLayout) rootView, aliRB,
                    priceText, submitButton, binding_titleLayout, walletRB, weiXinRB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
