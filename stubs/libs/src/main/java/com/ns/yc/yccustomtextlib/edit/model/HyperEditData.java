/* Stand-in for YCCustomText (not served): one block of the editor's content, text (type 1) or picture (type 2). */
package com.ns.yc.yccustomtextlib.edit.model;

public class HyperEditData {

    private final int type;
    private final String inputStr;
    private final String imagePath;

    public HyperEditData(int type, String inputStr, String imagePath) {
        this.type = type;
        this.inputStr = inputStr;
        this.imagePath = imagePath;
    }

    public int getType() {
        return type;
    }

    public String getInputStr() {
        return inputStr;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String toString() {
        return type == 1 ? "text: " + inputStr : "image: " + imagePath;
    }
}
