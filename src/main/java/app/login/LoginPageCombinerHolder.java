/*
 * Empty holder class that LoginPageCombiner names as its function reference's owner.
 */
package app.login;

public final class LoginPageCombinerHolder {
}
