package base.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.fentarex.cacheclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The resource pipeline end to end: a layout of src/main/res, a pinned string, a view found by its first-commit id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own App joins the build with the core screens
public class ToastUtilTest {
    @Test
    public void showsStringResourceInTheCustomToastLayout() {
        ToastUtil.showStringRes(RuntimeEnvironment.getApplication(), R.string.select_none, Toast.LENGTH_SHORT);

        // Pins the generated value, so a renumbered resource table fails here.
        assertEquals(0x7f0d03c3, R.string.select_none); // its value in R$string.java
        // A raw id rather than R.id, so a change of the generated id makes this lookup return
        // null.
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(0x7f080163); // R$id.custom_toast_tv
        // The default-locale text of select_none.
        assertEquals("No app selected", text.getText().toString());
    }
}
