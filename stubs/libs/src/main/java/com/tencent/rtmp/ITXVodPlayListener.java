/* Stand-in for the LiteAV SDK (its native code cannot load on the JVM): video-on-demand play events and network status. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
