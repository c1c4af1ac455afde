package dark;

/**
 * The mixing step of the cipher that hides some of the app's own strings (the fallbacks of
 * EditVehicleSelected, StatusRepository, CustomerRatingRepository...). It deciphers nothing: as
 * with ClassLookup, the hidden strings stay hidden, and a call ends in its caller's error handling.
 */
final class CharMixer {

    private CharMixer() {
    }

    static void mixStep(char[] keys, char[] steps, int index) {
        throw new UnsupportedOperationException("The app's hidden strings stay encoded");
    }
}
