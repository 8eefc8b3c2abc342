/* Stand-in for TUIKit (a source module, not served): general UI settings (none are needed here). */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
