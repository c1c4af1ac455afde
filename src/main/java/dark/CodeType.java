/*
 * Chooses whether a preview renders a QR code or a barcode.
 */
package dark;

public enum CodeType {
    QRCODE,
    BARCODE
}
