/*
 * Injection entry point the sheet's component implements to fill a UserInfoBottomSheet's
 * dependencies.
 */
package app.fortune.send.userinfo;

public interface UserInfoInjector {
    void injectUserInfoBottomSheet(UserInfoBottomSheet userInfoBottomSheet);
}
