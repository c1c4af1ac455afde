package dark;

/**
 * Does nothing but return cxj.ı; used when bit 64 of the constructor mask is set.
 */
final class DefaultActionCallback extends czC implements cyS {
    public static final DefaultActionCallback INSTANCE = new DefaultActionCallback();

    @Override
    public Object invoke() {
        return cxj.ı;
    }

    DefaultActionCallback() {
        super(0);
    }
}
