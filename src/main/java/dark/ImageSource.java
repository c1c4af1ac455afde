package dark;

/**
 * Where a form's photo comes from.
 */
public enum ImageSource {
    CAMERA,
    GALLERY
}
