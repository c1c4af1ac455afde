/*
 * Maps a distance against an ascending list of thresholds to medal drawables. The constructor
 * fixes the first and last threshold indexes. getMedalIcon picks one icon for the highest
 * threshold reached, and getMedalList gives one icon per threshold. Both give grey below the first
 * threshold and gold at or above the last.
 */
package dark;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.List;

public class MedalCalculator {
    static final Integer greyMedal = Integer.valueOf(R.drawable.ic_medal_grey);
    /**
     * Entry i marks threshold i as reached; with gold reserved for the last threshold, the lookups
     * cover at most eight thresholds.
     */
    static final Integer[] medalIcons = new Integer[]{Integer.valueOf(R.drawable.ic_medal_one), Integer.valueOf(R.drawable.ic_medal_two), Integer.valueOf(R.drawable.ic_medal_three), Integer.valueOf(R.drawable.ic_medal_four), Integer.valueOf(R.drawable.ic_medal_five), Integer.valueOf(R.drawable.ic_medal_six), Integer.valueOf(R.drawable.ic_medal_seven)};
    static final Integer goldMedal = Integer.valueOf(R.drawable.ic_medal_eight_gold);
    private int highIndex;
    private int lowIndex;
    private double distance;
    private List<Long> thresholds;

    public MedalCalculator(Double distance, List<Long> thresholds) {
        this.distance = distance.doubleValue();
        this.thresholds = thresholds;
        this.lowIndex = 0;
        // With null or empty thresholds highIndex stays 0. In this class each use of lowIndex and
        // highIndex comes after a hasNoThresholds check, so no element is read in that case.
        if (thresholds != null && thresholds.size() > 0) {
            this.highIndex = thresholds.size() - 1;
        }
    }

    int getMedalIcon() {
        if (hasNoThresholds()) {
            return greyMedal.intValue();
        }
        if (isBelowLowest()) {
            return greyMedal.intValue();
        }
        if (isAboveHighest()) {
            return goldMedal.intValue();
        }
        // Here the distance is at least the first threshold and below the last, so the loop stops
        // at some i of 1 or more. Example: thresholds 10, 20, 30 and distance 25 pass 10 and 20,
        // stop at 30 with i = 2 and return medalIcons[1].
        int i = 0;
        while (i < this.thresholds.size()) {
            if (!(this.distance >= this.thresholds.get(i).longValue())) {
                return medalIcons[i - 1].intValue();
            }
            i++;
        }
        return greyMedal.intValue();
    }

    boolean hasNoThresholds() {
        return this.thresholds == null || this.thresholds.size() == 0;
    }

    boolean isBelowLowest() {
        return this.distance < this.thresholds.get(this.lowIndex).longValue();
    }

    boolean isAboveHighest() {
        return this.distance >= this.thresholds.get(this.highIndex).longValue();
    }

    List<Integer> getMedalList() {
        int i;
        List<Integer> medals;
        if (hasNoThresholds()) {
            return new ArrayList();
        }
        int lastIndex = this.thresholds.size() - 1;
        List<Integer> medalList = new ArrayList(this.thresholds.size());
        int defaultImage = getDefaultMedal();
        if (isBelowLowest()) {
            for (i = 0; i < this.thresholds.size(); i++) {
                medalList.add(Integer.valueOf(defaultImage));
            }
            medals = medalList;
        } else if (isAboveHighest()) {
            // Above the last threshold every earlier slot gets its numbered medal and the last
            // slot gets gold, so thresholds 10, 20, 30 give medal one, medal two, gold.
            for (i = 0; i < lastIndex; i++) {
                medalList.add(medalIcons[i]);
            }
            medalList.add(goldMedal);
            medals = medalList;
        } else {
            // Example: thresholds 10, 20, 30 and distance 25 give medal one, medal two, grey.
            // Unlike getMedalIcon, each reached threshold adds its own icon.
            for (i = 0; i < this.thresholds.size(); i++) {
                if (this.distance >= this.thresholds.get(i).longValue()) {
                    medalList.add(medalIcons[i]);
                } else {
                    medalList.add(greyMedal);
                }
            }
            medals = medalList;
        }
        return medals;
    }

    private int getDefaultMedal() {
        return greyMedal.intValue();
    }
}
