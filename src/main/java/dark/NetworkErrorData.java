/*
 * Immutable holder for a failed network call: an error name, a server ConnectionState and the
 * IOException raised. All three are set once in the constructor and exposed through getters, with
 * value equality over the three.
 */
package dark;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorData {

    private final String errorName;
    private final ConnectionState serverConnectionState;
    private final IOException error;

    /**
     * No argument is checked, so any of the three may be null; equals and hashCode handle nulls.
     */
    public NetworkErrorData(String errorName, ConnectionState serverConnectionState, IOException error) {
        this.errorName = errorName;
        this.serverConnectionState = serverConnectionState;
        this.error = error;
    }

    public final String getErrorName() {
        return this.errorName;
    }


    public final ConnectionState getServerConnectionState() {
        return this.serverConnectionState;
    }


    public final IOException getError() {
        return this.error;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkErrorData) {
                if (Intrinsics.areEqual(this.errorName, ((NetworkErrorData) o).errorName)) {
                    if (Intrinsics.areEqual(this.serverConnectionState, ((NetworkErrorData) o).serverConnectionState)) {
                        // The IOException uses its own equals, which is identity unless the
                        // exception class overrides it. Two data objects wrapping different
                        // exception instances are therefore unequal, even when the messages match.
                        if (Intrinsics.areEqual(this.error, ((NetworkErrorData) o).error)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines errorName, state and error in that order with a 31 multiplier; a null adds 0.
        int result = (this.errorName != null ? this.errorName.hashCode() : 0) * 31;
        ConnectionState connectionState = this.serverConnectionState;
        result = (result + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
        return result + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels itself NetworkIOExceptionData in the output.
        return "NetworkIOExceptionData(errorName=" + this.errorName + ", serverConnectionState=" + this.serverConnectionState + ", error=" + this.error + ")";
    }
}
