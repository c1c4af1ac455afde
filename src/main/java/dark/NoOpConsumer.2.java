package dark;

import io.reactivex.functions.Consumer;

/**
 * Used as the error consumer in ReferralCodePresenter, so load failures leave the view unchanged.
 */
final class NoOpConsumer<T> implements Consumer {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

   @Override
   public void accept(Object o) {
      // Ignores the value.
   }
}
