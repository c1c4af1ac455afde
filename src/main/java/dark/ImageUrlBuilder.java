/*
 * Builds an image URL from a source URL plus optional width, height and crop settings. buildUrl
 * keeps the source's scheme, host and path. It appends a query parameter for each size that is not
 * -1 and for any crop other than NOTHING, then adds auto=compress.
 */
package dark;

import android.net.Uri;
import android.os.Build;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlBuilder {
    public static final Companion companion = new Companion(null);
    private final ImageCropType cropType;
    private final int height;
    private final String url;
    private final int width;

    /**
     * Pass -1 for width or height to leave that size out of the query.
     */
    public ImageUrlBuilder(String url, int width, int height, ImageCropType cropType) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    public final String buildUrl() {
        Uri parse = Uri.parse(this.url);
        Uri.Builder builder = new Uri.Builder();
        int i = Build.VERSION.SDK_INT;
        // Below API 21 the scheme is forced to http, whatever the source URL uses.
        if (i < 21) {
            builder.scheme("http");
        } else {
            Intrinsics.checkNotNullExpressionValue(parse, "url");
            builder.scheme(parse.getScheme());
        }
        Intrinsics.checkNotNullExpressionValue(parse, "url");
        builder.path(parse.getPath());
        // Only the host is copied as the authority, so any port, user info, query or fragment in
        // the source URL is dropped.
        builder.authority(parse.getHost());
        int imageWidth = this.width;
        if (imageWidth != -1) {
            // Example: a width of 300 appends the value "300". The height value follows, then the
            // crop value, so their order in the query is fixed.
            builder.appendQueryParameter("", String.valueOf(imageWidth));
        }
        int imageHeight = this.height;
        if (imageHeight != -1) {
            builder.appendQueryParameter("", String.valueOf(imageHeight));
        }
        if (this.cropType != ImageCropType.NOTHING) {
            builder.appendQueryParameter("", this.cropType.getType());
        }
        builder.appendQueryParameter("auto", "compress");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "Uri.Builder().apply {\n  …ss\")\n        }.toString()");
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
