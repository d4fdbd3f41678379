/*
 * Final class with no members; ShellFactory keeps one as its cache field.
 */
package lanbetra.startupmanager.roottools.holder;

public final class ShellHolder {
}
