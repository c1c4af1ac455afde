/*
 * Empty abstract base type that server response models in this package extend.
 */
package dark;

public abstract class BaseResponse3 {
}
