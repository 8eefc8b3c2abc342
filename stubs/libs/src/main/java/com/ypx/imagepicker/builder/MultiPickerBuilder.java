/* Stand-in for ImagePicker (not served): collects a pick's settings; pick() has no gallery to show, so it returns
 * the images handed in through ImagePicker.setNextPick (at most maxCount of them), or reports a cancelled pick. */
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private int columnCount = 4;
    private final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
    private final Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    private boolean showCamera;
    private boolean preview;
    private boolean previewVideo;
    private boolean videoSinglePick;
    private boolean singlePickImageOrVideoType;
    private boolean singlePickWithAutoComplete;
    private boolean original;
    private boolean defaultOriginal;
    private int selectMode;
    private long maxVideoDuration;
    private List<String> lastImageList = new ArrayList<>();
    private List<String> shieldList = new ArrayList<>();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes.clear();
        mimeTypes.addAll(types);
        return this;
    }

    public MultiPickerBuilder mimeTypes(MimeType... types) {
        mimeTypes.clear();
        mimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        filterMimeTypes.clear();
        filterMimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        this.singlePickImageOrVideoType = singlePickImageOrVideoType;
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
        this.singlePickWithAutoComplete = singlePickWithAutoComplete;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<String> lastImageList) {
        this.lastImageList = lastImageList == null ? new ArrayList<>() : lastImageList;
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<String> shieldList) {
        this.shieldList = shieldList == null ? new ArrayList<>() : shieldList;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        List<ImageItem> handedIn = ImagePicker.takeNextPick();
        // Only maxCount limits the handed-in images. With five set and maxCount 3, the first three
        // are returned and the other two are lost, since takeNextPick has already cleared them.
        // Mime types, shield list and the other settings are never applied, so a video path comes
        // back even under ofImage().
        ArrayList<ImageItem> items = new ArrayList<>(handedIn.subList(0, Math.min(Math.max(maxCount, 0), handedIn.size())));
        // The listener is called at once inside pick, not after a gallery closes. With no images,
        // a plain OnImagePickCompleteListener hears nothing, and a maxCount of 0 or below always
        // ends as CANCEL.
        if (!items.isEmpty()) {
            listener.onImagePickComplete(items);
        } else if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.CANCEL);
        }
    }
}
