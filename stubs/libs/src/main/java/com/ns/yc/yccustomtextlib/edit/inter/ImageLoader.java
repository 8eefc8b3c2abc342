/* Stand-in for YCCustomText (not served): loads an inserted picture into its image view. */
package com.ns.yc.yccustomtextlib.edit.inter;

import com.ns.yc.yccustomtextlib.edit.view.HyperImageView;

public interface ImageLoader {

    void loadImage(String imagePath, HyperImageView imageView, int index);
}
