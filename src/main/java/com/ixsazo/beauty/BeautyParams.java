/*
 * Default slider levels from 0 to 9, read once by BeautyPanel when it builds its sliders.
 */
package com.ixsazo.beauty;

/**
 * 美颜参数：面板和推流初始化时使用的默认美颜等级（0-9）
 */
public class BeautyParams {
    public int mBeautyStyle = 0;
    public int mBeautyLevel = 4;
    public int mWhiteLevel = 1;
    public int mRuddyLevel = 0;
    public int mFaceSlimLevel = 0;
    public int mBigEyeLevel = 0;
}
