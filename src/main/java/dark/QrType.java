package dark;

/**
 * The kind of QR code that the explore API reports: a merchant's fixed (static) code, where the
 * driver enters the amount, or a payment request (dynamic) that carries its own amount.
 */
public enum QrType {
    DYNAMIC_QR("dynamic"),
    STATIC_QR("static"),
    UNKNOWN("");

    private final String type;

    QrType(String type) {
        this.type = type;
    }

    /** The explore response's type value. */
    public final String getType() {
        return type;
    }
}
