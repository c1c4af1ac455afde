package dark;

/**
 * Creates the BadgeAdapter2 that BadgeLayout attaches to its list.
 */
final class BadgeLayout$adapter$1 extends czC implements cyS {
    public static final BadgeLayout$adapter$1 INSTANCE = new BadgeLayout$adapter$1();

    @Override
    public Object invoke() {
        return new BadgeAdapter2();
    }

    BadgeLayout$adapter$1() {
        super(0);
    }
}
