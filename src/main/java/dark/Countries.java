/*
 * Defines a fixed set of countries, each with a two-letter code, a display name, a dialing prefix
 * and a flag drawable resource. The entries are built once when the class loads, and each getter
 * returns that same shared instance.
 */
package dark;

import com.obvaria.driver.car.R;

public final class Countries {
    /**
     * Because each getter hands out the one instance built here, repeated calls for a country
     * yield the identical object.
     */
    private static final Country indonesia = new Country("ID", "Indonesia", "+62", R.drawable.ic_indonesia_flag);
    private static final Country singapore = new Country("SG", "Singapore", "+65", R.drawable.ic_sg_flag);
    private static final Country vietnam = new Country("VN", "Vietnam", "+84", R.drawable.ic_vietnam_flag);
    private static final Country thailand = new Country("TH", "Thailand", "+66", R.drawable.ic_thailand_flag);
    private static final Country india = new Country("IN", "India", "+91", R.drawable.ic_india_flag);

    public static final Country getIndonesia() {
        return indonesia;
    }

    public static final Country getSingapore() {
        return singapore;
    }

    public static final Country getVietnam() {
        return vietnam;
    }

    public static final Country getThailand() {
        return thailand;
    }

    public static final Country getIndia() {
        return india;
    }
}
