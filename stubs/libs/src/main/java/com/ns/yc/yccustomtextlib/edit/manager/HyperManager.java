/* Stand-in for YCCustomText (not served): holds the image loader every editor uses. */
package com.ns.yc.yccustomtextlib.edit.manager;

import com.ns.yc.yccustomtextlib.edit.inter.ImageLoader;

public class HyperManager {

    private static final HyperManager INSTANCE = new HyperManager();

    private ImageLoader imageLoader;

    public static HyperManager getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
