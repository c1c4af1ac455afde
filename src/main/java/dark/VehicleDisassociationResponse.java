/*
 * Declares no members of its own and inherits everything from BaseResponse3.
 */
package dark;

public class VehicleDisassociationResponse extends BaseResponse3 {
}
