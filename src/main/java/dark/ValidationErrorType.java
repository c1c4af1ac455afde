package dark;

/**
 * Kind of a form validation error: a missing required value, or a value against a schema bound.
 */
public enum ValidationErrorType {
    REQUIRED,
    PATTERN
}
