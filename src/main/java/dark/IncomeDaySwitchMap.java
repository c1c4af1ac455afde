package dark;

public final class IncomeDaySwitchMap {
    /**
     * TODAY maps to case 1 and WEEK_DAY to case 2; any other period stays 0.
     */
    public static final int[] $SwitchMap$dark$IncomeSummaryPresenter2$Period = new int[IncomeSummaryPresenter2.Period.values().length];

    static {
        $SwitchMap$dark$IncomeSummaryPresenter2$Period[IncomeSummaryPresenter2.Period.TODAY.ordinal()] = 1;
        $SwitchMap$dark$IncomeSummaryPresenter2$Period[IncomeSummaryPresenter2.Period.WEEK_DAY.ordinal()] = 2;
    }
}
