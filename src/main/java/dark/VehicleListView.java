package dark;

import java.util.List;

public interface VehicleListView {
    void setItems(List<VehicleListModel.Item> items);

    /**
     * Reports whether the list is already showing items.
     */
    boolean hasItems();
}
