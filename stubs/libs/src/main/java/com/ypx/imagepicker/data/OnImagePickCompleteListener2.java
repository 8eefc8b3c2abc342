/* Stand-in for ImagePicker (not served): also told when a pick ends without images. */
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {

    void onPickFailed(PickerError error);
}
