/* Stand-in for TUIKit (a source module, not served): where a custom message's views go (the whole row, or the bubble). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
