/*
 * Supplies up to three ArticleSource instances to an implementor. The DefaultImpls bodies return
 * null for every slot, so a slot an implementor leaves on the default reports no source.
 */
package dark;

public interface ProviderInterface {

    /**
     * Each static method receives the implementing instance as $this and ignores it.
     */
    public static final class DefaultImpls {
        public static ArticleSource getFirstProvider(ProviderInterface $this) {
            return null;
        }

        public static ArticleSource getSecondProvider(ProviderInterface $this) {
            return null;
        }

        public static ArticleSource getThirdProvider(ProviderInterface $this) {
            return null;
        }
    }

    ArticleSource getFirstProvider();

    ArticleSource getSecondProvider();

    ArticleSource getThirdProvider();
}
