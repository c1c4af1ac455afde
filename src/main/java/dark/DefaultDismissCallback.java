package dark;

/**
 * Does nothing but return cxj.ı; used by show$default when bit 1 of the mask is set.
 */
final class DefaultDismissCallback extends czC implements cyS {
    public static final DefaultDismissCallback INSTANCE = new DefaultDismissCallback();

    @Override
    public Object invoke() {
        return cxj.ı;
    }

    DefaultDismissCallback() {
        super(0);
    }
}
