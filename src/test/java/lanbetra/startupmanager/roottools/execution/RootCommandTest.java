package lanbetra.startupmanager.roottools.execution;

import static org.junit.Assert.assertFalse;

import base.android.app.BaseApplication;

import lanbetra.startupmanager.autostart.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Root commands (as RootFileUtils runs them) need a real su shell: where the root check finds no
 * root (no su on the device's PATH, as here) they fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RootCommandTest {
    @Test(expected = Utils.ShellFailedException.class)
    public void withoutRootACommandFails() throws Exception {
        // This is a precondition: on a machine with su on its PATH the command could succeed, and
        // the expected exception would not come.
        assertFalse(eu.chainfire.libsuperuser.Shell.SU.available());
        Utils.runCommand("true", null, 25000, Shell.ShellContext.SYSTEM_APP);
    }
}
