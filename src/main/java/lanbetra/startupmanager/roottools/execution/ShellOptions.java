/*
 * Empty package-private class; it declares no fields or methods.
 */
package lanbetra.startupmanager.roottools.execution;

class ShellOptions
{
}
