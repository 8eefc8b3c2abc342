/* Stand-in for TUIKit (a source module, not served): custom emoji settings (this stand-in has no emoji panel). */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
