package com.obvaria.driverregistration.cache;

import android.content.Context;

import androidx.room.Room;
import dark.RegistrationDao;

/**
 * The registration cache of cities, vehicle brands and banks.
 */
public final class RoomModule {

    public final RegistrationDao provideRegistrationDao(Context context) {
        return Room.databaseBuilder(context, RegistrationDatabase.class, "RegistrationDatabase").build().registrationDao();
    }
}
