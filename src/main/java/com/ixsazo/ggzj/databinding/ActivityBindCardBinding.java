/*
 * Binds the activity_bind_card layout through the same path of inflate and then bind. Lookups run
 * in a fixed order, the first missing id is reported by resource name in a NullPointerException,
 * and only a complete set of views reaches the private constructor. The three InputItemView fields
 * are separate views found under their own ids, and the title area is held as a nested
 * LayoutTitleWhiteBinding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityBindCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InputItemView nameItem;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LayoutTitleWhiteBinding titleLayout;

    @NonNull
    public final InputItemView weiXinItem;

    @NonNull
    public final InputItemView zfbItem;

    /**
     * Private, so every instance comes from bind; nameItem, weiXinItem and zfbItem share a type,
     * so only the argument order keeps each field on its own view.
     */
    private ActivityBindCardBinding(@NonNull LinearLayout rootView, @NonNull InputItemView nameItem,
            @NonNull Button submitButton, @NonNull LayoutTitleWhiteBinding titleLayout,
            @NonNull InputItemView weiXinItem, @NonNull InputItemView zfbItem) {
        this.rootView = rootView;
        this.nameItem = nameItem;
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
        this.weiXinItem = weiXinItem;
        this.zfbItem = zfbItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; the optional addView
        // below does the attachment, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If several views are missing, only the first in lookup order is named; for example, with
        // nameItem and zfbItem both absent, the break happens at the first check with id equal to
        // R.id.nameItem.
        missingId: {
            id = R.id.nameItem;
            InputItemView nameItem = (InputItemView) rootView.findViewById(id);
            if (nameItem == null) {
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
            // The nested bind runs before the weiXinItem and zfbItem lookups, so an exception from
            // it leaves this method first.
            LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

            id = R.id.weiXinItem;
            InputItemView weiXinItem = (InputItemView) rootView.findViewById(id);
            if (weiXinItem == null) {
                break missingId;
            }

            id = R.id.zfbItem;
            InputItemView zfbItem = (InputItemView) rootView.findViewById(id);
            if (zfbItem == null) {
                break missingId;
            }

            return new ActivityBindCardBinding((LinearLayout) rootView, nameItem, submitButton,
                    binding_titleLayout, weiXinItem, zfbItem);
        }
        // The resource name of the last id tried becomes the exception message; this line is
        // reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
