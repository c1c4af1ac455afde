/*
 * Display lengths for ToastHelper; INFINITE toasts are not hidden automatically.
 */
package dark;

public enum ToastDuration {
    INFINITE,
    LONG,
    SHORT
}
