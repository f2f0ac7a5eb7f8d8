/*
 * Injection entry point that BaseBindingDialogFragment calls once with the notification settings
 * dialog.
 */
package app.profile.notifications;

public interface NotificationSettingsInjector {
    void injectNotificationSettingsDialog(NotificationSettingsDialog dialog);
}
