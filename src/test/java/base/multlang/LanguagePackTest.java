/*
 * Walks the language-pack flow as a user would: a pack server serves an empty zip from a temporary
 * folder, and the test taps the language preference, Deutsch, the download prompt and Switch,
 * idling the main looper between steps. It then checks the saved file's bytes, the stored
 * language, the process kill and the restarted screen's summary and locale.
 */
package base.multlang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.TextView;

import base.util.AppSettings;
import base.util.ChannelUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.setting.ASetting;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipOutputStream;

import langpack.server.LanguagePackServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Choosing a language that needs a pack on the settings screen downloads the pack from the pack
 * server (here a loopback stand-in), then "Switch" makes it the app's language and restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagePackTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LanguagePackServer server;

    @After
    public void tearDown() {
        // Stops the server the test started.
        server.stop();
    }

    @Test
    public void chosenLanguagePackIsDownloadedAndApplied() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(ctx);
        // The pack server's folder: <channel>/lang_de.zip, a zip archive (the app keeps it whole).
        File pack = new File(tmp.newFolder(ChannelUtils.getChannel(ctx)), "lang_de.zip");
        // Closing an empty ZipOutputStream writes a valid empty archive, which is enough content
        // to compare after the download.
        new ZipOutputStream(new FileOutputStream(pack)).close();
        server = new LanguagePackServer(tmp.getRoot());
        // Pointing the static base URL at the server makes the app fetch packs from the temporary
        // folder.
        LanguageManager.baseUrl = server.getUrl();

        // Settings → Language → Deutsch, as the user picks it.
        ASetting setting = Robolectric.buildActivity(ASetting.class).setup().get();
        ListPreference language = (ListPreference) setting.findPreference(ctx.getString(R.string.sp_key_languages));
        ListView prefs = setting.getListView();
        // Clicks the list row whose adapter item is the language preference itself, compared by
        // identity, which opens its choice dialog.
        for (int i = 0; i < prefs.getAdapter().getCount(); i++)
            if (prefs.getAdapter().getItem(i) == language)
                prefs.performItemClick(null, i, i);
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView list = choice.getListView();
        // Picks entry 4 of the choice list, which the test expects to be Deutsch; idling the main
        // looper then runs the posted work so the download prompt appears.
        choice.onItemClick(list, list.getAdapter().getView(4, null, list), 4, 4);
        shadowOf(Looper.getMainLooper()).idle();

        // "Deutsch needs its language pack. Download it now?" → OK; wait for the download.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each round
        // so the download's posted results run; the loop ends as soon as a newer dialog replaces
        // the progress dialog.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == progress; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The pack stored in the app's private mult_lang folder must equal the served file byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(pack.toPath()),
                Files.readAllBytes(new File(ctx.getDir("mult_lang", Context.MODE_PRIVATE), "lang_de.zip").toPath()));
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.download_finish, "Deutsch"),
                ((TextView) done.findViewById(com.afollestad.materialdialogs.R.id.content)).getText().toString());

        // "Switch": the app takes the language and restarts.
        done.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", AppSettings.getLanguage(ctx));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ASetting again = Robolectric.buildActivity(ASetting.class).setup().get();
        assertEquals("Deutsch", again.findPreference(ctx.getString(R.string.sp_key_languages)).getSummary().toString());
        assertEquals("de", again.getResources().getConfiguration().locale.getLanguage());
    }
}
