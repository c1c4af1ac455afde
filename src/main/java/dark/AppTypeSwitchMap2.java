package dark;

public final class AppTypeSwitchMap2 {
    // Case index for each AppType ordinal, used when switching over the app type.
    public static final int[] $SwitchMap$dark$AppType = new int[AppType.values().length];

    static {
        // AppType values not listed here stay 0 and match no case.
        $SwitchMap$dark$AppType[AppType.AGENT_APP.ordinal()] = 1;
        $SwitchMap$dark$AppType[AppType.DRIVER_APP.ordinal()] = 2;
    }
}
