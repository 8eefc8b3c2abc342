/*
 * Shows the live player layout and nothing more: it is launched without extras, and its initUI and
 * initData hooks are empty.
 */
package com.ixsazo.live.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixsazo.commonlib.base.BaseActivity;
import com.ixsazo.live.R;

public class LivePlayerActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LivePlayerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }
}
