package dark;

/**
 * The body of the image API's request for an upload URL. No caller builds one yet, so it
 * carries no fields.
 */
public final class ImageUrlRequest {
}
