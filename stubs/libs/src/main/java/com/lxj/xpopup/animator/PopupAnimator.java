/* Stand-in for XPopup's PopupAnimator (not served): the type of a popup's show/dismiss animation (the stand-in
 * shows popups without animating them). */
package com.lxj.xpopup.animator;

/**
 * Empty here; XPopup's PopupAnimator declares initAnimator, animateShow and animateDismiss.
 */
public abstract class PopupAnimator {
}
