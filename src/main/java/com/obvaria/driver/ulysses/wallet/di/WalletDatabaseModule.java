/*
 * Dagger providers that open the Room database stored under the name "WalletDatabase" and expose
 * its tip DAO, which the graph gets by resolving the database first.
 */
package com.obvaria.driver.ulysses.wallet.di;

import android.content.Context;

import com.obvaria.driver.ulysses.wallet.data.WalletDatabase;

import dagger.Provides;
import dark.TipDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class WalletDatabaseModule {
    @Provides
    public final WalletDatabase buildDatabase(Context context) {
        RoomDatabase build = Room.databaseBuilder(context, WalletDatabase.class, "WalletDatabase").build();
        // Throws if build returned null, using the builder expression as the message, before the
        // cast below runs.
        Intrinsics.checkExpressionValueIsNotNull(build, "Room.databaseBuilder(con…\n                .build()");
        return (WalletDatabase) build;
    }

    @Provides
    public final TipDao provideDao(WalletDatabase walletDatabase) {
        return walletDatabase.tipDao();
    }
}
