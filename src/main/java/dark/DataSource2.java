/*
 * Abstract base whose subclasses report a ResultStatus through getSource.
 */
package dark;

public abstract class DataSource2 {

    abstract public ResultStatus getSource();
}
