/*
 * Defines a take-a-break setting that can be switched on, switched off and read, plus a separate
 * check for a take-a-break flag.
 */
package dark;

public interface TakeABreakPreferences {
void disableTakeABreak();

void enableTakeABreak();

boolean hasTakeABreakFlag();

boolean isTakeABreakEnabled();
}
