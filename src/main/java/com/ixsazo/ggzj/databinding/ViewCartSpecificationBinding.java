/*
 * Holds typed references to the twenty child views of the cart specification layout: text and
 * image views, two CountView counters, two RecyclerView lists, three SpecificationInputView
 * inputs, the non-standard and extra views, and the linear containers around them. The inflate
 * overloads build R.layout.view_cart_specification and pass its root to bind. bind resolves each
 * child by id in a fixed order and either returns a fully populated binding or throws for the
 * first id it cannot find. The root must itself be a LinearLayout, since bind casts it to one.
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
import com.ixsazo.ggzj.view.CountView;
import com.ixsazo.ggzj.view.specification.NonSpecificationExtraView;
import com.ixsazo.ggzj.view.specification.NonStandardView;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

public final class ViewCartSpecificationBinding implements ViewBinding {
    /**
     * The root as returned by getRoot; it is the same object passed to bind, only cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmText;

    /**
     * One of two CountView fields: this one is bound from R.id.countView and the other from
     * R.id.serviceCountView, so the two must keep distinct ids in the layout.
     */
    @NonNull
    public final CountView countView;

    @NonNull
    public final TextView depositText;

    @NonNull
    public final ImageView imageView;

    /**
     * Bound to R.id.materialRV; specRV is a second RecyclerView found by R.id.specRV, and no
     * adapter or layout manager is set on either here.
     */
    @NonNull
    public final RecyclerView materialRV;

    /**
     * nameView, unitPriceView and unitView share the SpecificationInputView type, so only their
     * ids tell them apart; swapping ids in the layout would silently swap these fields.
     */
    @NonNull
    public final SpecificationInputView nameView;

    @NonNull
    public final NonSpecificationExtraView nonSpecificationExtraView;

    @NonNull
    public final NonStandardView nonStandardView;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CountView serviceCountView;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final TextView specDesc;

    @NonNull
    public final RecyclerView specRV;

    @NonNull
    public final LinearLayout specificationContainer;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView totalMoneyText;

    @NonNull
    public final SpecificationInputView unitPriceView;

    @NonNull
    public final SpecificationInputView unitView;

    /**
     * Private, and called only from bind after all twenty lookups succeed. It just stores the
     * references, so the parameter order must match the argument order in bind exactly: several
     * parameters share a type, and a mix-up would still compile.
     */
    private ViewCartSpecificationBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView confirmText,
                                         @NonNull CountView countView,
                                         @NonNull TextView depositText,
                                         @NonNull ImageView imageView,
                                         @NonNull RecyclerView materialRV,
                                         @NonNull SpecificationInputView nameView,
                                         @NonNull NonSpecificationExtraView nonSpecificationExtraView,
                                         @NonNull NonStandardView nonStandardView,
                                         @NonNull LinearLayout numLayout,
                                         @NonNull LinearLayout priceLayout,
                                         @NonNull TextView priceText,
                                         @NonNull CountView serviceCountView,
                                         @NonNull LinearLayout serviceLayout,
                                         @NonNull TextView specDesc, @NonNull RecyclerView specRV,
                                         @NonNull LinearLayout specificationContainer,
                                         @NonNull TextView stockText,
                                         @NonNull TextView totalMoneyText,
                                         @NonNull SpecificationInputView unitPriceView,
                                         @NonNull SpecificationInputView unitView) {
        this.rootView = rootView;
        this.confirmText = confirmText;
        this.countView = countView;
        this.depositText = depositText;
        this.imageView = imageView;
        this.materialRV = materialRV;
        this.nameView = nameView;
        this.nonSpecificationExtraView = nonSpecificationExtraView;
        this.nonStandardView = nonStandardView;
        this.numLayout = numLayout;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.serviceCountView = serviceCountView;
        this.serviceLayout = serviceLayout;
        this.specDesc = specDesc;
        this.specRV = specRV;
        this.specificationContainer = specificationContainer;
        this.stockText = stockText;
        this.totalMoneyText = totalMoneyText;
        this.unitPriceView = unitPriceView;
        this.unitView = unitView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the returned root is detached and its layout
        // parameters are not tied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartSpecificationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent is never forwarded to inflate. Passing false keeps the root unattached,
        // so the addView below is the only place it joins the parent.
        View root = inflater.inflate(R.layout.view_cart_specification, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartSpecificationBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, when a lookup fails, it names the view that was
        // missing rather than one found earlier.
        int id;
        // Any break out of this labeled block skips the constructor and falls through to the error
        // path; the only normal exit is the return at its end.
        missingId:
        {
            // Lookups run in this order and stop at the first null, so when several views are
            // missing only the earliest one here is reported.
            id = R.id.confirmText;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.countView;
            CountView countView = rootView.findViewById(id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.depositText;
            TextView depositText = rootView.findViewById(id);
            if (depositText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.materialRV;
            RecyclerView materialRV = rootView.findViewById(id);
            if (materialRV == null) {
                break missingId;
            }

            id = R.id.nameView;
            SpecificationInputView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.nonSpecificationExtraView;
            NonSpecificationExtraView nonSpecificationExtraView = rootView.findViewById(id);
            if (nonSpecificationExtraView == null) {
                break missingId;
            }

            id = R.id.nonStandardView;
            NonStandardView nonStandardView = rootView.findViewById(id);
            if (nonStandardView == null) {
                break missingId;
            }

            id = R.id.numLayout;
            LinearLayout numLayout = rootView.findViewById(id);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.serviceCountView;
            CountView serviceCountView = rootView.findViewById(id);
            if (serviceCountView == null) {
                break missingId;
            }

            id = R.id.serviceLayout;
            LinearLayout serviceLayout = rootView.findViewById(id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.specDesc;
            TextView specDesc = rootView.findViewById(id);
            if (specDesc == null) {
                break missingId;
            }

            id = R.id.specRV;
            RecyclerView specRV = rootView.findViewById(id);
            if (specRV == null) {
                break missingId;
            }

            id = R.id.specificationContainer;
            LinearLayout specificationContainer = rootView.findViewById(id);
            if (specificationContainer == null) {
                break missingId;
            }

            id = R.id.stockText;
            TextView stockText = rootView.findViewById(id);
            if (stockText == null) {
                break missingId;
            }

            id = R.id.totalMoneyText;
            TextView totalMoneyText = rootView.findViewById(id);
            if (totalMoneyText == null) {
                break missingId;
            }

            id = R.id.unitPriceView;
            SpecificationInputView unitPriceView = rootView.findViewById(id);
            if (unitPriceView == null) {
                break missingId;
            }

            id = R.id.unitView;
            SpecificationInputView unitView = rootView.findViewById(id);
            if (unitView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout; it
            // runs only after every child was found.
            return new ViewCartSpecificationBinding((LinearLayout) rootView, confirmText, countView,
                    depositText, imageView, materialRV, nameView, nonSpecificationExtraView,
                    nonStandardView, numLayout, priceLayout, priceText, serviceCountView, serviceLayout,
                    specDesc, specRV, specificationContainer, stockText, totalMoneyText, unitPriceView,
                    unitView);
        }
        // For example, if countView is absent, id still equals R.id.countView, and the message
        // reads Missing required view with ID: followed by a resource name ending in
        // :id/countView.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown rather than null being returned, so callers never receive
        // a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
