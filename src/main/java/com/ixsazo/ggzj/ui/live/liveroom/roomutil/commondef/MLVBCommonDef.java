/*
 * Holds the enum that names the three ways a room custom field can change.
 */
package com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef;

public class MLVBCommonDef {
    /**
     * 房间自定义字段的修改方式：设置、加、减
     */
    public enum CustomFieldOp {
        SET,
        INC,
        DEC
    }
}
