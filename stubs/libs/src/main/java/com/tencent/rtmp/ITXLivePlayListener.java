/* Stand-in for the LiteAV SDK (its native code cannot load on the JVM): live play events and network status. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
