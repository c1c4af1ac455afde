package dark;

/**
 * Shared no-op callback used when hide is called without one.
 */
final class PickupCardController$hideDefault$1 extends czC implements cyS {
    public static final PickupCardController$hideDefault$1 INSTANCE = new PickupCardController$hideDefault$1();

    @Override
    public Object invoke() {
        return cxj.ı;
    }

    PickupCardController$hideDefault$1() {
        super(0);
    }
}
