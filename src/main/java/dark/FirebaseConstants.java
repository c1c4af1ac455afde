package dark;

/** The Firebase settings that the database modules read. */
public final class FirebaseConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The secure realtime database's address: the setting firebase.database.url, empty when unset. */
        public String realtimeDatabaseUrl() {
            return System.getProperty("firebase.database.url", "");
        }
    }
}
