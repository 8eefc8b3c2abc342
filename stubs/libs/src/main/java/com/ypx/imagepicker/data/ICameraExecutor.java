/* Stand-in for ImagePicker (not served): lets a presenter start the camera from the picker. */
package com.ypx.imagepicker.data;

public interface ICameraExecutor {

    void takePhoto();

    void takeVideo();
}
