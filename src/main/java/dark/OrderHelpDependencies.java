package dark;

/**
 * What the pooled food order's help page takes from the screen that shows it: the four values
 * that its presenter needs beside its own module's (the order help injector's dependencies).
 */
public interface OrderHelpDependencies {
    InputTypeProvider provideInputTypeProvider();

    ActiveBookingSource provideActiveBookingSource();

    BookingRepository3 provideBookingRepository3();

    BookingStateRouter provideBookingStateRouter();
}
