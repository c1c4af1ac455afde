package dark;

/** Makes the single-button closing cards of the onboarding runs. */
public final class OnBoardingContentFactory {

    public static final Factory Companion = new Factory();

    public static final Factory INSTANCE = Companion;

    /** The button label that most closing cards pass. */
    static final int DEFAULT_BUTTON = 2131887911;

    private OnBoardingContentFactory() {
    }

    public static final class Factory {

        private Factory() {
        }

        /** Bit 8 of mask swaps in the default button label. */
        public static OnBoardingContent create$default(Factory factory, int titleRes, int descriptionRes, int imageRes,
                int buttonRes, int mask, Object marker) {
            return factory.create(titleRes, descriptionRes, imageRes, (mask & 8) != 0 ? DEFAULT_BUTTON : buttonRes);
        }

        public final OnBoardingContent create(int titleRes, int descriptionRes, int imageRes, int buttonRes) {
            return new OnBoardingContent(new PageContent(titleRes, descriptionRes, imageRes, buttonRes, buttonRes));
        }

        public final OnBoardingContent create(PageContent pageContent) {
            return new OnBoardingContent(pageContent);
        }
    }
}
