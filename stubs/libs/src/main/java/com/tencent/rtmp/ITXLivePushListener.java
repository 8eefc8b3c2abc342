/* Stand-in for the LiteAV SDK (its native code cannot load on the JVM): push events and network status. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
