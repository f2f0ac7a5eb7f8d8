/*
 * Declares an empty final class with no fields or methods.
 */
package app.auth.util;

public final class AuthPlaceholderTwo {
}
