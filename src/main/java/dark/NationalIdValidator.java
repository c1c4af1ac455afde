/*
 * Checks a national ID string against a regex given at construction. The result is either
 * ValidNationalId carrying the input or the shared InvalidNationalId singleton. Subclasses of
 * NationalIdResult shown here are built through the marker constructor, which delegates to the
 * private no-argument one. Callers tell the outcomes apart by type.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class NationalIdValidator {
    private final Regex validator;

    public NationalIdValidator(String str) {
        // The pattern is compiled once for each validator, so a malformed pattern throws
        // PatternSyntaxException here rather than in validate.
        this.validator = new Regex(str);
    }

    public final NationalIdResult validate(String str) {
        NationalIdResult nationalIdResult;
        // matches requires the whole input to fit the pattern, not a substring: with pattern
        // "\\d{3}", "123" is valid but "1234" is not.
        if (this.validator.matches(str)) {
            nationalIdResult = new NationalIdResult.ValidNationalId(str);
        } else {
            // One shared instance is enough because an invalid result carries no data.
            nationalIdResult = NationalIdResult.InvalidNationalId.INSTANCE;
        }
        return nationalIdResult;
    }

    public static abstract class NationalIdResult {

        public static final class InvalidNationalId extends NationalIdResult {
            public static final InvalidNationalId INSTANCE = new InvalidNationalId();

            private InvalidNationalId() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Keeps the exact string that matched, so later steps receive the input unchanged.
         */
        public static final class ValidNationalId extends NationalIdResult {
            private final String nationalId;

            public ValidNationalId(String str) {
                super((DefaultConstructorMarker) null);
                this.nationalId = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ValidNationalId) {
                        ValidNationalId validNationalId = (ValidNationalId) obj;
                        // Compared by value, so two results for the same string are equal.
                        // areEqual also counts two nulls as equal.
                        if (!Intrinsics.areEqual(this.nationalId, validNationalId.nationalId)) {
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
                String str = this.nationalId;
                // A null ID hashes to 0, which agrees with areEqual treating two nulls as equal.
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "ValidNationalId(nationalId=" + this.nationalId + ")";
            }
        }

        private NationalIdResult() {
        }

        public NationalIdResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
