package dark;

/**
 * Listener that does nothing, used until setTimeOutListener replaces it.
 */
final class DefaultTimeOut extends czC implements cyS {

    public static final DefaultTimeOut INSTANCE = new DefaultTimeOut();

    @Override
    public Object invoke() {
        return cxj.ı;
    }

    DefaultTimeOut() {
        super(0);
    }
}
