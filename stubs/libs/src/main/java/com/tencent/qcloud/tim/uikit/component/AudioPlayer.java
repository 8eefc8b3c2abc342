/* Stand-in for TUIKit (a source module, not served): voice-message player; this stand-in has no voice messages, so nothing ever plays. */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {

    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void stopPlay() {
    }
}
