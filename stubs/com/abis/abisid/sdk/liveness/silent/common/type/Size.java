// Stand-in for com.abis.abisid.sdk.liveness.silent.common.type.Size, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.common.type;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
