/* Stand-in for XPopup's PopupInfo (not served): the options an XPopup.Builder gives the popup it builds. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public boolean moveUpToKeyboard = true;
    public PopupAnimation popupAnimation;
    public View atView;
    public int offsetX;
    public int offsetY;
}
