/* Stand-in for YCCustomText (not served): a picture inside the editor, remembering its file path. */
package com.ns.yc.yccustomtextlib.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HyperImageView extends ImageView {

    String path;

    public HyperImageView(Context context) {
        super(context);
    }

    public HyperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
