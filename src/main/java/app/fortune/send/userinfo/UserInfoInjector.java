package app.fortune.send.userinfo;

/**
 * The generated component is cast to this so UserInfoBottomSheet can receive its injected members.
 */
public interface UserInfoInjector {
    void inject3(UserInfoBottomSheet userInfoBottomSheet);
}
