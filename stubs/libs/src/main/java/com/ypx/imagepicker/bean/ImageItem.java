/* Stand-in for ImagePicker (not served): one picked image or video, by its file path. */
package com.ypx.imagepicker.bean;

public class ImageItem {

    private String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
