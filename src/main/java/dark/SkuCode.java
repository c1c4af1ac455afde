/*
 * Tag codes whose toString gives the exact text matched against item tags and package descriptions
 * when SKU selections are reported.
 */
package dark;

public enum SkuCode {
       SWADAYA_SKU("SWADAYA_SKU"),
       PROMO_SKU("PROMO_SKU");

    SkuCode(String str) {
        this.text = str;
    }

    private final String text;

    public String toString() {
        return this.text;
    }
}
