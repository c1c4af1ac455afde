/*
 * Declares the abstract Room database that ActiveBookingDatabase_Impl extends. Its Companion
 * holder is created once when the class loads and has no members.
 */
package com.obvaria.driver.database.roomDatabase.activeBookingDatabase;

import androidx.room.RoomDatabase;
import javax.inject.Singleton;
import kotlin.jvm.internal.DefaultConstructorMarker;


@Singleton
public abstract class ActiveBookingDatabase extends RoomDatabase {
   public static final ActiveBookingDatabase.Companion Companion = new ActiveBookingDatabase.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
