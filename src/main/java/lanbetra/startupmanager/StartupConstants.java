/*
 * A final class that declares no fields, methods or constructors.
 */
package lanbetra.startupmanager;

public final class StartupConstants
{
}
