package id.idi.faceliveness.utils;

/**
 * Frame formats, with the codes that LivenessMapper maps to the SDK's formats.
 */
public enum PixelFormat {
    GRAY8(0),
    YUV420P(1),
    NV12(2),
    NV21(3),
    BGRA8888(4),
    BGR888(5);

    private final int code;

    PixelFormat(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
