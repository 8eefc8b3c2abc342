/*
 * Builds a white vertical panel in code with a label and two buttons. The choose button opens the
 * system content picker for audio, and the hosting Activity must pass the returned Uri to
 * processActivityResult, which plays it through the live room given to setPusher. Stop and unInit
 * both go through stopBGM, which ends playback and resets the label. setPusher must be called
 * first, or none of these calls reaches the stream.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoom;

/**
 * 背景音乐面板：选一首本地音乐（页面以请求码 1 收到结果后交给 {@link #processActivityResult}）在推流里播放，可停止
 */
public class TCAudioControl extends LinearLayout {
    /**
     * 选择音乐的请求码，页面的 onActivityResult 按它把结果交回来
     */
    public static final int REQUEST_CODE_MUSIC = 1;

    /**
     * Null until setPusher is called. Every call that reaches the stream checks it first and does
     * nothing while it is null.
     */
    private MLVBLiveRoom mLiveRoom;
    private final TextView mMusicName;

    public TCAudioControl(Context context) {
        this(context, null);
    }

    public TCAudioControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        mMusicName = new TextView(context);
        mMusicName.setText("未选择背景音乐");
        addView(mMusicName);

        Button chooseButton = new Button(context);
        chooseButton.setText("选择音乐");
        chooseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker can only be started from an Activity context; in any other context
                // the click does nothing.
                if (getContext() instanceof Activity) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("audio/*");
                    ((Activity) getContext()).startActivityForResult(intent, REQUEST_CODE_MUSIC);
                }
            }
        });
        addView(chooseButton);

        Button stopButton = new Button(context);
        stopButton.setText("停止");
        stopButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopBGM();
            }
        });
        addView(stopButton);
    }

    public void setPusher(MLVBLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
    }

    /**
     * 播放选中的音乐
     */
    public void processActivityResult(Uri uri) {
        // A cancelled pick or a missing live room leaves both the label and playback unchanged.
        if (uri == null || mLiveRoom == null) {
            return;
        }
        // The label changes only when playBGM reports success; for example, a Uri whose path ends
        // in /music/a.mp3 shows a.mp3.
        if (mLiveRoom.playBGM(uri.toString())) {
            mMusicName.setText(uri.getLastPathSegment());
        }
    }

    public void stopBGM() {
        if (mLiveRoom != null) {
            mLiveRoom.stopBGM();
        }
        // The label is reset even when no live room is set, so the panel reads as empty after
        // every stop.
        mMusicName.setText("未选择背景音乐");
    }

    /**
     * Teardown hook that just calls stopBGM, so calling it when nothing was chosen only resets the
     * label.
     */
    public void unInit() {
        stopBGM();
    }
}
