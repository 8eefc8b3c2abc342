/*
 * Sliding-window rate limiter: canTrigger allows at most mCounts calls in any mPeriodMs span. It
 * keeps the times of the accepted calls, oldest first.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui;

import java.util.LinkedList;

/**
 * 频率控制：seconds 秒内最多触发 counts 次
 */
public class TCFrequeControl {
    private int mCounts = 1;
    private long mPeriodMs = 1000;
    private final LinkedList<Long> mTriggerTimes = new LinkedList<>();

    /**
     * This resets the history. With counts 0, canTrigger always returns false.
     */
    public void init(int counts, int seconds) {
        mCounts = counts;
        mPeriodMs = seconds * 1000L;
        mTriggerTimes.clear();
    }

    /**
     * With init(3, 1), calls at 0, 100 and 200 ms pass and a call at 300 ms fails. At 1000 ms the
     * entry from 0 ms has aged out (1000 − 0 ≥ 1000), so the call passes. Rejected calls are not
     * recorded.
     */
    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        while (!mTriggerTimes.isEmpty() && now - mTriggerTimes.getFirst() >= mPeriodMs) {
            mTriggerTimes.removeFirst();
        }
        if (mTriggerTimes.size() >= mCounts) {
            return false;
        }
        mTriggerTimes.addLast(now);
        return true;
    }
}
