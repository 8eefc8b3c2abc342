/* Stand-in for YCCustomText (not served): told the content length and picture count after a picture is
 * inserted or removed. */
package com.ns.yc.yccustomtextlib.edit.inter;

public interface OnHyperChangeListener {

    void onImageClick(int contentLength, int imageLength);
}
