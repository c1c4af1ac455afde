// Stand-in for com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.common.type;

public enum PixelFormat {
    GRAY8, YUV420P, NV12, NV21, BGRA8888, BGR888
}
