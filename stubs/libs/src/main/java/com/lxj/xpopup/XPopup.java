/* Stand-in for XPopup (not served): XPopup.Builder collects the popup options and builds the popups the code
 * asks for (a custom BasePopupView, or the confirm / input / list / image-viewer / loading popups built in
 * code); each is shown with show(). */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XPopup {

    private static int primaryColor = Color.parseColor("#121212");

    private XPopup() {
    }

    /** The colour of confirm buttons and checked list rows. */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                               CharSequence hint, OnInputConfirmListener confirmListener,
                                               OnCancelListener cancelListener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, "取消", "确定",
                    null, cancelListener, false);
            popup.setInput(inputContent, hint, confirmListener);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener selectListener) {
            CenterListPopupView popup = new CenterListPopupView(context, title, data, iconIds, checkedPosition,
                    selectListener);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, boolean enableDrag,
                                                OnSelectListener selectListener) {
            // enableDrag is ignored here; in XPopup it decides whether the list can be dragged
            // down to dismiss it.
            BottomListPopupView popup = new BottomListPopupView(context, title, data, iconIds, checkedPosition,
                    selectListener);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, int offsetX, int offsetY,
                                                OnSelectListener selectListener) {
            popupInfo.offsetX = offsetX;
            popupInfo.offsetY = offsetY;
            AttachListPopupView popup = new AttachListPopupView(context, data, iconIds, selectListener);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  XPopupImageLoader imageLoader) {
            // isInfinite, the placeholder colour, stroke and radius and isShowSaveBtn are dropped
            // by this stub; XPopup uses them for endless paging, the placeholder frame and a save
            // button.
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setImageUrls(Collections.singletonList(url))
                    .setSrcView(srcView, 0)
                    .setXPopupImageLoader(imageLoader);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            // This stub also drops isInfinite, isShowPlaceHolder, the placeholder settings and
            // isShowSaveBtn, which XPopup applies to the viewer.
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setImageUrls(new ArrayList<>(urls))
                    .setSrcView(srcView, currentPosition)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
