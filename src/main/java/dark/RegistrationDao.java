/*
 * Storage contract for registration reference data (cities, vehicle brands with their models, and
 * banks), with bulk inserts, clears for vehicles and banks, and lookups.
 */
package dark;

import java.util.List;

public interface RegistrationDao {
    List<CityDetail> getCities();
    void insertCities(List<CityDetail> param);
    void insertVehicles(List<VehicleBrand> param);
    void insertBanks(List<BankDetail> param);
    void clearVehicles();
    void clearBanks();
    List<String> getVehicleBrands();
    VehicleBrand getVehicleByBrand(String brand);
    List<BankDetail> getBanks();
}
