/*
 * Navigation contract for the vehicle submission screens: adding a vehicle, opening form sections
 * with entered values, and showing details and the vehicle list.
 */
package dark;

import java.util.HashMap;

public interface VehicleSubmissionNavigator {
   void openAddVehicle();

   void openFormSection(HashMap<String, String> values, String section);

   void openFormWithValues(HashMap<String, String> values);

   void openSubmissionDetails(SubmissionEntity submission);

   void openVehicleList();
}
