/*
 * Public class with no fields, constructors or methods declared.
 */
package dark;

public class WorkCancelerHelper {
}
