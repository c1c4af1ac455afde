/*
 * Declares a response type that adds nothing to BaseResponse3.
 */
package dark;

public class DefaultResponse2 extends BaseResponse3 {
}
