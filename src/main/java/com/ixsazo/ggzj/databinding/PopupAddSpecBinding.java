/*
 * Gives typed access to the views of the popup_add_spec layout: a root LinearLayout and thirteen
 * children, among them two AmountEditText fields, three plain EditTexts, a CheckBox and three
 * nested LinearLayouts. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id and only then calls the private constructor, so a returned binding has
 * every reference non-null. If any lookup fails, bind throws a NullPointerException naming the
 * first absent id instead of returning a partial binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class PopupAddSpecBinding implements ViewBinding {
    /**
     * Not found by id: it is the view handed to bind, cast to LinearLayout, and getRoot returns
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AmountEditText depositEdit;

    @NonNull
    public final LinearLayout depositLayout;

    @NonNull
    public final LinearLayout formulaLayout;

    @NonNull
    public final TextView formulaText;

    @NonNull
    public final AmountEditText priceEdit;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final EditText secondLevelEdit;

    @NonNull
    public final Space space;

    @NonNull
    public final CheckBox stockCheckBox;

    @NonNull
    public final EditText stockEdit;

    @NonNull
    public final LinearLayout unitLayout;

    @NonNull
    public final EditText unitText;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it just stores
     * the references it is given.
     */
    private PopupAddSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
            @NonNull AmountEditText depositEdit, @NonNull LinearLayout depositLayout,
            @NonNull LinearLayout formulaLayout, @NonNull TextView formulaText,
            @NonNull AmountEditText priceEdit, @NonNull TextView saveText,
            @NonNull EditText secondLevelEdit, @NonNull Space space,
            @NonNull CheckBox stockCheckBox, @NonNull EditText stockEdit,
            @NonNull LinearLayout unitLayout, @NonNull EditText unitText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.depositEdit = depositEdit;
        this.depositLayout = depositLayout;
        this.formulaLayout = formulaLayout;
        this.formulaText = formulaText;
        this.priceEdit = priceEdit;
        this.saveText = saveText;
        this.secondLevelEdit = secondLevelEdit;
        this.space = space;
        this.stockCheckBox = stockCheckBox;
        this.stockEdit = stockEdit;
        this.unitLayout = unitLayout;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_ attributes from the XML
     * are not turned into layout params.
     */
    @NonNull
    public static PopupAddSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAddSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params and inflate returns the layout's own root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.popup_add_spec, parent, false);
        // Attaching is done here instead, and a true flag needs a non-null parent because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere, as long as it holds all thirteen ids; rootView
     * itself must be a LinearLayout or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static PopupAddSpecBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break skips the return and lands after this labeled block, with id still holding the
        // lookup that failed. For example, if stockEdit were absent, the checks for cancelText
        // through stockCheckBox pass, id is left as R.id.stockEdit, and that is the name reported.
        // findViewById searches rootView and its descendants.
        missingId: {
            id = R.id.cancelText;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.depositEdit;
            AmountEditText depositEdit = rootView.findViewById(id);
            if (depositEdit == null) {
                break missingId;
            }

            id = R.id.depositLayout;
            LinearLayout depositLayout = rootView.findViewById(id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.formulaLayout;
            LinearLayout formulaLayout = rootView.findViewById(id);
            if (formulaLayout == null) {
                break missingId;
            }

            id = R.id.formulaText;
            TextView formulaText = rootView.findViewById(id);
            if (formulaText == null) {
                break missingId;
            }

            id = R.id.priceEdit;
            AmountEditText priceEdit = rootView.findViewById(id);
            if (priceEdit == null) {
                break missingId;
            }

            id = R.id.saveText;
            TextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.secondLevelEdit;
            EditText secondLevelEdit = rootView.findViewById(id);
            if (secondLevelEdit == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.stockCheckBox;
            CheckBox stockCheckBox = rootView.findViewById(id);
            if (stockCheckBox == null) {
                break missingId;
            }

            id = R.id.stockEdit;
            EditText stockEdit = rootView.findViewById(id);
            if (stockEdit == null) {
                break missingId;
            }

            id = R.id.unitLayout;
            LinearLayout unitLayout = rootView.findViewById(id);
            if (unitLayout == null) {
                break missingId;
            }

            id = R.id.unitText;
            EditText unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            return new PopupAddSpecBinding((LinearLayout) rootView, cancelText, depositEdit,
                    depositLayout, formulaLayout, formulaText, priceEdit, saveText,
                    secondLevelEdit, space, stockCheckBox, stockEdit, unitLayout, unitText);
        }
        // getResourceName turns the numeric id into its full package:type/entry form, so the
        // message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
