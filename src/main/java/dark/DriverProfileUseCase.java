/*
 * Loads the driver's profile once and reports it as a DriverProfileState: either a fetched state
 * that carries a name and an image URL, or a single shared failed value. observeDriverProfile
 * reads the profile from the repository and maps the result, or any error, into one of these
 * states. It does the work on the primary scheduler and delivers the result on the secondary one.
 * The base state class has a private constructor, and the nested subclasses call the public marker
 * constructor with null.
 */
package dark;

import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverProfileUseCase {
    private final DriverSessionRepository profileRepository;
    private final InputTypeProvider schedulers;

    public abstract static class DriverProfileState {
        private DriverProfileState() {
        }

        public DriverProfileState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class DriverProfileFailed extends DriverProfileState {
            /**
             * One shared instance stands for every failure, so callers can test for it by
             * reference.
             */
            public static final DriverProfileFailed INSTANCE = new DriverProfileFailed();

            private DriverProfileFailed() {
                super(null);
            }
        }

        public static final class DriverProfileFetched extends DriverProfileState {
            private final String driverImageUrl;
            private final String driverName;

            public final String getDriverName() {
                return this.driverName;
            }

            public final String getDriverImageUrl() {
                return this.driverImageUrl;
            }

            public DriverProfileFetched(String driverName, String driverImageUrl) {
                super(null);
                this.driverName = driverName;
                this.driverImageUrl = driverImageUrl;
            }

            /**
             * Two fetched states are equal when both the name and the URL match;
             * Intrinsics.areEqual treats two nulls as equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof DriverProfileFetched) {
                        DriverProfileFetched driverProfileFetched = (DriverProfileFetched) obj;
                        if (!Intrinsics.areEqual(this.driverName, driverProfileFetched.driverName) || !Intrinsics.areEqual(this.driverImageUrl, driverProfileFetched.driverImageUrl)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is hash(name) * 31 + hash(url), with a null field counted as 0; for
                // example, both fields null gives 0 * 31 + 0 = 0.
                String str = this.driverName;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                str = this.driverImageUrl;
                if (str != null) {
                    i = str.hashCode();
                }
                return hashCode + i;
            }

            @Override
            public String toString() {
                return "DriverProfileFetched(driverName=" + this.driverName + ", driverImageUrl=" + this.driverImageUrl + ")";
            }
        }
    }

    public DriverProfileUseCase(DriverSessionRepository profileRepository, InputTypeProvider schedulers) {
        this.profileRepository = profileRepository;
        this.schedulers = schedulers;
    }

    public final Single<DriverProfileState> observeDriverProfile() {
        // onErrorReturn turns an error from the repository or the mapping step into the value from
        // DriverProfileFailedMapper, so the subscriber gets that value instead of an error.
        Single profile = this.profileRepository.getProfile().map(DriverProfileMapper.INSTANCE).onErrorReturn(DriverProfileFailedMapper.INSTANCE).subscribeOn(this.schedulers.createPrimary()).observeOn(this.schedulers.createSecondary());
        // Throws if the assembled chain is null; the message string only labels that check.
        Intrinsics.checkExpressionValueIsNotNull(profile, "driverProfileUsecase.get\u2026bserveOn(schedulers.ui())");
        return profile;
    }
}
