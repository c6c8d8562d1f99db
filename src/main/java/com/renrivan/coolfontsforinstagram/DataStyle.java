/*
 * Holds one row of the style list: a style's display name and the text rendered in it, set in the
 * constructor and only read afterwards.
 */
package com.renrivan.coolfontsforinstagram;

public class DataStyle {

    private String styleName;
    private String styleValue;

    public DataStyle(String styleName, String styleValue) {
        this.styleName = styleName;
        this.styleValue = styleValue;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getStyleValue() {
        return styleValue;
    }
}
