/*
 * Activity that only hosts PublishLiveFragment in the content root; its BaseActivity hooks are
 * empty.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.anchor;

import android.os.Bundle;

import com.ixsazo.commonlib.base.BaseActivity;
import com.ixsazo.ggzj.ui.main.live.PublishLiveFragment;

/**
 * 开直播：填写封面、标题、位置后进入推流页面（内容为 PublishLiveFragment）
 */
public class PublishLiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PublishLiveFragment.Companion.newInstance())
                    .commit();
        }
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
    }
}
