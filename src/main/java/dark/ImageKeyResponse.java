package dark;

/**
 * The image API's answer to a request for an image's URL by its key. No caller reads one yet, so
 * it carries no fields.
 */
public final class ImageKeyResponse {
}
