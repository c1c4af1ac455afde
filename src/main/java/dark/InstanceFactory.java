/*
 * Provider and Lazy that returns one fixed instance on every get call. create rejects null with an
 * "instance cannot be null" message, but the private constructor accepts any value.
 */
package dark;

import dagger.Lazy;
import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
  private static final InstanceFactory<Object> NULL_FACTORY = new InstanceFactory<>(null);

  private final T instance;

  public static <T> Factory<T> create(T instance) {
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
