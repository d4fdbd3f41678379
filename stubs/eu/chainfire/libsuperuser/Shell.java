// Stand-in for libsuperuser's Shell.SU (eu.chainfire.libsuperuser), which no registry serves: runs
// commands through the su binary, looked up on a device's PATH as on Android; where there is none
// (as here), available() is false and run() returns null.
package eu.chainfire.libsuperuser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class Shell {

    private Shell() {
    }

    public static class SU {

        /** The folders of an Android device's PATH, where su is found on a rooted one. */
        private static final String[] DEVICE_PATH = {"/sbin", "/system/sbin", "/system/bin", "/system/xbin", "/vendor/bin"};

        private SU() {
        }

        /**
         * True when su runs and reports uid 0.
         */
        public static boolean available() {
            List<String> output = run("id");
            if (output == null) {
                return false;
            }
            for (String line : output) {
                if (line.contains("uid=0")) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Runs the command in a root shell and returns its output lines (stderr included), or null
         * when su cannot be started.
         */
        public static List<String> run(String command) {
            File su = null;
            for (String dir : DEVICE_PATH) {
                if (su == null && new File(dir, "su").canExecute()) {
                    su = new File(dir, "su");
                }
            }
            if (su == null) {
                return null;
            }
            Process process;
            try {
                // Here stderr is merged into the returned lines, unlike libsuperuser's
                // Shell.SU.run, which returns only the command's stdout.
                process = new ProcessBuilder(su.getPath()).redirectErrorStream(true).start();
            } catch (IOException e) {
                return null;
            }
            List<String> output = new ArrayList<String>();
            try {
                Writer stdin = new OutputStreamWriter(process.getOutputStream(), "UTF-8");
                stdin.write(command + "\nexit\n");
                stdin.close();
                BufferedReader stdout = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), "UTF-8"));
                String line;
                while ((line = stdout.readLine()) != null) {
                    output.add(line);
                }
                stdout.close();
                process.waitFor();
            } catch (IOException e) {
                return null;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            } finally {
                process.destroy();
            }
            return output;
        }
    }
}
