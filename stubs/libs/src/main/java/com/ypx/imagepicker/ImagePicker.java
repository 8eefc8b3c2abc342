/* Stand-in for ImagePicker (not served): there is no gallery here; a test hands in the images the next pick
 * returns with setNextPick, and without them a pick is reported as cancelled. */
package com.ypx.imagepicker;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /**
     * Static, so images set by one test stay until some pick takes them.
     */
    private static List<ImageItem> nextPick = new ArrayList<>();

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** The files the next pick returns, as if the user had chosen them. */
    public static void setNextPick(List<String> paths) {
        nextPick = new ArrayList<>();
        for (String path : paths) {
            nextPick.add(new ImageItem(path));
        }
    }

    /** Hands out the images set for this pick, once. */
    public static List<ImageItem> takeNextPick() {
        List<ImageItem> items = nextPick;
        nextPick = new ArrayList<>();
        return items;
    }
}
