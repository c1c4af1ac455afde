/*
 * Adapts the module's providesSha1Hasher method to the Factory interface. Each get calls the
 * module again. Preconditions.checkNotNull turns a null return into a NullPointerException with
 * the shown message.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;

public final class ProvideSha1HasherFactory implements Factory {
  private final UtilModule module;

  public ProvideSha1HasherFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getSha1Hasher();
  }

  public Sha1Hasher getSha1Hasher() {
    return provideSha1Hasher(module);
  }

  public static ProvideSha1HasherFactory create(UtilModule module) {
    return new ProvideSha1HasherFactory(module);
  }

  public static Sha1Hasher provideSha1Hasher(UtilModule instance) {
    return Preconditions.checkNotNull(instance.providesSha1Hasher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
