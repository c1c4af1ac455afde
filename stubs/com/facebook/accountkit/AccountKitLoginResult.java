// Stand-in for com.facebook.accountkit.AccountKitLoginResult, whose library the registry doesn't serve.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitLoginResult implements Parcelable {
    private final boolean cancelled;
    private final String authorizationCode;
    private final AccountKitError error;

    private AccountKitLoginResult(boolean cancelled, String authorizationCode, AccountKitError error) {
        this.cancelled = cancelled;
        this.authorizationCode = authorizationCode;
        this.error = error;
    }

    public static AccountKitLoginResult cancelled() {
        return new AccountKitLoginResult(true, null, null);
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public AccountKitError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cancelled ? 1 : 0);
        dest.writeString(authorizationCode);
        dest.writeString(error == null ? null : error.getMessage());
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            boolean cancelled = in.readInt() == 1;
            String code = in.readString();
            String message = in.readString();
            return new AccountKitLoginResult(cancelled, code, message == null ? null : new AccountKitError(message));
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
