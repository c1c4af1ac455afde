/*
 * Wraps the ActiveBookingStore constructor as a one-argument Kotlin function, which
 * ActiveBookingStore.Factory passes to its base class.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to the ActiveBookingStore constructor. invoke casts its argument to
 * BookingSource, so any other type throws ClassCastException.
 */
final class ActiveBookingStoreConstructorReference extends FunctionReference implements Function1 {
   public static final ActiveBookingStoreConstructorReference INSTANCE = new ActiveBookingStoreConstructorReference();

   @Override
   public Object invoke(Object p1) {
      return this.create((BookingSource) p1);
   }

   public final ActiveBookingStore create(BookingSource p1) {
      // Uses the public constructor with a null marker, because the one-argument constructor is
      // private.
      return new ActiveBookingStore(p1, (DefaultConstructorMarker) null);
   }

   @Override
   public final String getName() {
      // "<init>" is the name Kotlin reflection gives a constructor; getOwner and getSignature
      // complete the reflective description.
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ActiveBookingStore.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Lcom/obvaria/driver/ulysses/activeBooking/ActiveBookingStoreDependency;)V";
   }

   ActiveBookingStoreConstructorReference() {
      // Arity 1 matches the single BookingSource argument.
      super(1);
   }
}
