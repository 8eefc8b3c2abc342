/* Stand-in for YCCustomText (not served): told when a picture in the editor or its delete button is tapped,
 * and when a picture has been removed. */
package com.ns.yc.yccustomtextlib.edit.inter;

import android.view.View;

public interface OnHyperEditListener {

    void onImageClick(View view, String imagePath);

    void onImageCloseClick(View view);

    void onRtImageDelete(String imagePath);
}
