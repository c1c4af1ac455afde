package dark;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the image API's request for an upload URL: the image's content type and size in
 * bytes, and the chat channel that the image is sent in.
 */
public final class ImageUrlRequest {
    @SerializedName("content_type")
    private final String contentType;
    @SerializedName("content_length")
    private final long contentLength;
    @SerializedName("channel_url")
    private final String channelUrl;

    public ImageUrlRequest(String contentType, long contentLength, String channelUrl) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.channelUrl = channelUrl;
    }
}
