/* Stand-in for XPopup's PopupAnimation (not served): the animation a popup asks for (the stand-in shows popups
 * without animating them). */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter
}
