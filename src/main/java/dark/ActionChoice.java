/*
 * Two-valued answer, YES or NO, sent by name as the "action selected" analytics attribute.
 */
package dark;

public enum ActionChoice {
    YES,
    NO
}
