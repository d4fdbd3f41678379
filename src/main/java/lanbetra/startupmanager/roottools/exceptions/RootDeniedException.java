/*
 * Checked exception with a message, declared by the shell-opening methods.
 */
package lanbetra.startupmanager.roottools.exceptions;

public class RootDeniedException extends Exception
{

	private static final long serialVersionUID = -8713947214162841310L;

	public RootDeniedException(String s)
	{
		super(s);
	}
}
