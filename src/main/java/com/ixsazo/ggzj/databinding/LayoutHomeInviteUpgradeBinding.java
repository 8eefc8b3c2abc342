/*
 * Binds a LinearLayout-rooted block that holds two money TextViews and two state ImageViews, one
 * pair each for member and partner. inflate creates the views from the layout resource and
 * forwards the root to bind. bind requires all four ids and checks them in field order. It returns
 * a new instance only when every lookup succeeds, and otherwise throws a NullPointerException
 * carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutHomeInviteUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView memberMoneyText;

    /**
     * Held as an ImageView despite its name; bind throws ClassCastException if the view with this
     * id is not an ImageView.
     */
    @NonNull
    public final ImageView memberStateText;

    @NonNull
    public final TextView partnerMoneyText;

    /**
     * Also an ImageView; lookup and type rules are the same as for memberStateText.
     */
    @NonNull
    public final ImageView partnerStateText;

    private LayoutHomeInviteUpgradeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView memberMoneyText, @NonNull ImageView memberStateText,
            @NonNull TextView partnerMoneyText, @NonNull ImageView partnerStateText) {
        this.rootView = rootView;
        this.memberMoneyText = memberMoneyText;
        this.memberStateText = memberStateText;
        this.partnerMoneyText = partnerMoneyText;
        this.partnerStateText = partnerStateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to bind.
        return rootView;
    }

    @NonNull
    public static LayoutHomeInviteUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeInviteUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView runs only when requested and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_home_invite_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeInviteUpgradeBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so after a break it identifies the failing child. For
        // example, a missing partnerMoneyText leaves id at R.id.partnerMoneyText.
        int id;
        missingId: {
            id = R.id.memberMoneyText;
            TextView memberMoneyText = rootView.findViewById(id);
            if (memberMoneyText == null) {
                break missingId;
            }

            id = R.id.memberStateText;
            ImageView memberStateText = rootView.findViewById(id);
            if (memberStateText == null) {
                break missingId;
            }

            id = R.id.partnerMoneyText;
            TextView partnerMoneyText = rootView.findViewById(id);
            if (partnerMoneyText == null) {
                break missingId;
            }

            id = R.id.partnerStateText;
            ImageView partnerStateText = rootView.findViewById(id);
            if (partnerStateText == null) {
                break missingId;
            }

            // Every lookup has returned non-null here; the root cast requires a LinearLayout.
            return new LayoutHomeInviteUpgradeBinding((LinearLayout) rootView, memberMoneyText,
                    memberStateText, partnerMoneyText, partnerStateText);
        }
        // The numeric id becomes a resource name so the thrown message says which child was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
