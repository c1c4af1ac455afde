/*
 * Single-method contract that maps one DriverOverallPerformance to another of the same type.
 */
package dark;

public interface PerformanceDetailTransformer {

   DriverOverallPerformance transform(DriverOverallPerformance details);
}
