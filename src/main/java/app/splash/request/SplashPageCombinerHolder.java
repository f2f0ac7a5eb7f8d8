/*
 * Empty final class, named as the owner in SplashPageCombiner's reference.
 */
package app.splash.request;

public final class SplashPageCombinerHolder {
}
