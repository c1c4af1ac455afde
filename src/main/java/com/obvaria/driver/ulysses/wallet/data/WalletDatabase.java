/*
 * Declares the Room database for wallet data, with tipDao as its only DAO accessor; Room supplies
 * the concrete implementation.
 */
package com.obvaria.driver.ulysses.wallet.data;

import dark.TipDao;
import androidx.room.RoomDatabase;
import javax.inject.Singleton;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Singleton
public abstract class WalletDatabase extends RoomDatabase {

    public static final WalletDatabase.Companion Companion = new WalletDatabase.Companion(null);

    public abstract TipDao tipDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker and delegates to the private constructor; the Companion field calls
         * it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
