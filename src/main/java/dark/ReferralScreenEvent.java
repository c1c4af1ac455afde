/*
 * Empty marker event that RestReminderScheduler posts on the EventBus when a rest-reminder stage
 * becomes pending.
 */
package dark;

public final class ReferralScreenEvent {}
