/*
 * Wraps a list-image layout whose root view is itself a SquareImageView and gives callers typed
 * access to it. Both inflate overloads load the layout and pass the root to bind, which casts it.
 * The layout has no child views to look up, so imageView and the root are the same object.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.SquareImageView;

public final class AdapterEvaluteListImageBinding implements ViewBinding {
    @NonNull
    private final SquareImageView rootView;

    @NonNull
    public final SquareImageView imageView;

    private AdapterEvaluteListImageBinding(@NonNull SquareImageView rootView,
                                           @NonNull SquareImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public SquareImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEvaluteListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEvaluteListImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can size the root from the
        // parent's layout params. Attaching is left to the boolean, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_evalute_list_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEvaluteListImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the layout's root is anything other than a
        // SquareImageView.
        SquareImageView imageView = (SquareImageView) rootView;

        return new AdapterEvaluteListImageBinding((SquareImageView) rootView, imageView);
    }
}
