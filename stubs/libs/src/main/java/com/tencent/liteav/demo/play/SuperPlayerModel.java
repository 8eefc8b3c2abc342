/* Stand-in for the SuperPlayer demo module (never published): what to play. */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {

    public String title = "";
    public String url = "";
    public boolean isJustUrl;
}
