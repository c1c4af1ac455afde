/*
 * Contract with an initialize step and a getter for the phone update screen state.
 */
package dark;

public interface VehicleSubmissionDependency {
   void initialize();

   PhoneUpdateScreenState getScreenState();
}
