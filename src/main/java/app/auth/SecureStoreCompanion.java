/*
 * Declares an empty final class with no declared members.
 */
package app.auth;

public final class SecureStoreCompanion {
}
