// Stand-in for com.google.android.libraries.navigation.StylingOptions, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class StylingOptions {
    private Integer primaryDayModeThemeColor;
    private Integer secondaryDayModeThemeColor;

    public StylingOptions primaryDayModeThemeColor(int color) {
        this.primaryDayModeThemeColor = color;
        return this;
    }

    public StylingOptions secondaryDayModeThemeColor(int color) {
        this.secondaryDayModeThemeColor = color;
        return this;
    }
}
