package com.obvaria.driver.ulysses.wallet.data;

import dark.DefaultConstructorMarker;
import dark.RoomDatabase;
import dark.TipDao;
import dark.cwI;

/**
 * Abstract; WalletDatabase_Impl supplies tipDao and creates the Tip table.
 */
@cwI
public abstract class WalletDatabase extends RoomDatabase {

    /**
     * The companion declares no members of its own.
     */
    public static final WalletDatabase.Companion Companion = new WalletDatabase.Companion(null);

    public abstract TipDao tipDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
