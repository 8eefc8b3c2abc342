/* Stand-in for ImagePicker (not served): the app's hooks into the picker's UI (here only the camera tile). */
package com.ypx.imagepicker.presenter;

import android.app.Activity;

import com.ypx.imagepicker.data.ICameraExecutor;

public interface IPickerPresenter {

    /** Return true when the app has handled the camera tap itself. */
    boolean interceptCameraClick(Activity activity, ICameraExecutor takePhoto);
}
