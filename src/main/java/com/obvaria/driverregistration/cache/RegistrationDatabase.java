package com.obvaria.driverregistration.cache;

import androidx.room.RoomDatabase;
import dark.RegistrationDao;

/**
 * Abstract; RegistrationDatabase_Impl supplies registrationDao and creates the city, vehicle and
 * bank tables.
 */
public abstract class RegistrationDatabase extends RoomDatabase {

    public abstract RegistrationDao registrationDao();
}
