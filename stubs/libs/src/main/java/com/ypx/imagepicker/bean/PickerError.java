/* Stand-in for ImagePicker (not served): why a pick ended without images. */
package com.ypx.imagepicker.bean;

public enum PickerError {
    /**
     * Only CANCEL here; the library's enum has more reasons.
     */
    CANCEL
}
