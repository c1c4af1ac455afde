/*
 * Three history error kinds, each printing through toString as text equal to its constant name.
 */
package dark;

enum HistoryErrorType
{
    NoHistory("NoHistory"), 
    NetworkNotFound("NetworkNotFound"), 
    APIFailed("APIFailed");
    
    private final String type;
    
    private HistoryErrorType(final String type) {
        this.type = type;
    }
    
    @Override
    public String toString() {
        return this.type;
    }
}
