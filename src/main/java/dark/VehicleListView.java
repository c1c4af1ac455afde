package dark;

import java.util.List;

public interface VehicleListView {
    void setItems(List<OnboardingTooltips.TooltipItem> items);

    /**
     * Reports whether the list's tooltips were already shown (or may not show), so none are set.
     */
    boolean hasItems();
}
