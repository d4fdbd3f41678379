/*
 * Single-method hook with no arguments; PermissionUtils keeps one instance in a public static
 * field.
 */
package util;

public interface PermissionCallback {
    void onResult();
}
