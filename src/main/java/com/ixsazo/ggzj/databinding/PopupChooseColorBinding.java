/*
 * Wraps the popup_choose_color layout, whose root LinearLayout contains one ColorPickerBar. Both
 * inflate overloads end in bind, which looks the picker up by id and builds the binding only if it
 * is found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.mine.message.richtext.ColorPickerBar;

public final class PopupChooseColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ColorPickerBar colorPickerBar;

    /**
     * Private, so the only way to get an instance is through bind, with the picker already found.
     */
    private PopupChooseColorBinding(@NonNull LinearLayout rootView,
            @NonNull ColorPickerBar colorPickerBar) {
        this.rootView = rootView;
        this.colorPickerBar = colorPickerBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChooseColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // casts; attaching, if asked for, follows via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_choose_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChooseColorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With a single lookup, a break can only mean colorPickerBar was not found under rootView.
        missingId: {
            id = R.id.colorPickerBar;
            ColorPickerBar colorPickerBar = rootView.findViewById(id);
            if (colorPickerBar == null) {
                break missingId;
            }

            return new PopupChooseColorBinding((LinearLayout) rootView, colorPickerBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
