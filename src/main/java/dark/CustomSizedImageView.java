/*
 * Extends BaseLogger with one-, two- and three-string event logging, flushing and clearing.
 */
package dark;

public interface CustomSizedImageView extends BaseLogger
{
    void logEvent(final String p0);
    
    void flush();
    
    void logPair(final String p0, final String p1);
    
    void logWithExtra(final String p0, final String p1, final String p2);
    
    void clearLog();
}
