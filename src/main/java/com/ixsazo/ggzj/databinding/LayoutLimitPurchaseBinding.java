/*
 * Binds a limited-time purchase widget whose root is a RelativeLayout holding six TextViews:
 * count, hour, minute, original price, promotion price and second. Both inflate methods produce
 * the view tree from the layout resource and call bind on its root. bind finds the six children in
 * a fixed order, building the instance only when all are present and otherwise throwing a
 * NullPointerException that names the first missing id. The fields are final, so callers update
 * the widget by changing what these views show rather than by swapping the views.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * 限时购控件
 */
public final class LayoutLimitPurchaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each TextView field refers to the view with the matching id inside the root; nothing else
     * ties them together.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView minuteText;

    @NonNull
    public final TextView originalText;

    @NonNull
    public final TextView promotionPriceText;

    @NonNull
    public final TextView secondText;

    /**
     * Stores the root and the six TextViews in final fields, in the same order bind collects them.
     */
    private LayoutLimitPurchaseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView countText, @NonNull TextView hourText, @NonNull TextView minuteText,
            @NonNull TextView originalText, @NonNull TextView promotionPriceText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.countText = countText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.originalText = originalText;
        this.promotionPriceText = promotionPriceText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Return type narrowed to RelativeLayout, matching the type the constructor receives.
        return rootView;
    }

    @NonNull
    public static LayoutLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is handled below, and
        // requesting it with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_limit_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLimitPurchaseBinding bind(@NonNull View rootView) {
        // id is written before every lookup so the throw after the block knows which child failed.
        // With countText and hourText present but minuteText absent, id is R.id.minuteText when
        // the exception is raised.
        int id;
        missingId: {
            id = R.id.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.hourText;
            TextView hourText = rootView.findViewById(id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.minuteText;
            TextView minuteText = rootView.findViewById(id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.originalText;
            TextView originalText = rootView.findViewById(id);
            if (originalText == null) {
                break missingId;
            }

            id = R.id.promotionPriceText;
            TextView promotionPriceText = rootView.findViewById(id);
            if (promotionPriceText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the root to be a
            // RelativeLayout.
            return new LayoutLimitPurchaseBinding((RelativeLayout) rootView, countText, hourText,
                    minuteText, originalText, promotionPriceText, secondText);
        }
        // Maps the failing id to its resource name for the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
