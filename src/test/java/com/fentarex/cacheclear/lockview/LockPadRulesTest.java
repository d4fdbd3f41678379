package com.fentarex.cacheclear.lockview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.gesture.GestureActionListener;
import com.fentarex.cacheclear.gesture.TouchDispatcher;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.manager.loader.ThemeManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the lock pads: how a drawn pattern is read and encoded, the two-pass pattern and
 * PIN setup (a short or different repeat is refused), the PIN check against the stored PIN, and
 * the disguise's tap windows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LockPadRulesTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        // ConfigStore keeps the first caller's context for the whole process.
        ConfigStore.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows a lock screen layout in a plain activity and returns one of its views. */
    private <T extends View> T show(int layout, int id) {
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.findViewById(id);
    }

    private void showView(View view) {
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a stroke through the given cells (row * 3 + column) with the finger. */
    public static void draw(LockPatternView view, int... cells) {
        float cellWidth = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
        float cellHeight = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = view.getPaddingLeft() + (cells[i] % 3 + 0.5f) * cellWidth;
            float y = view.getPaddingTop() + (cells[i] / 3 + 0.5f) * cellHeight;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static void tap(View pad, int... ids) {
        for (int id : ids) {
            pad.findViewById(id).performClick();
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aStrokeTakesTheCellItCrossesAndIsEncodedRowByRow() {
        LockPatternView pad = new LockPatternView(activity);
        showView(pad);
        final List<String> detected = new ArrayList<String>();
        pad.setOnPatternListener(new LockPatternListener() {
            @Override public void onPatternStart() {}
            @Override public void onPatternCleared() {}
            @Override public void onPatternProgress(List<PatternCell> pattern) {}
            @Override public void onPatternDetected(List<PatternCell> pattern) {
                detected.add(LockPatternView.patternToString(pattern));
            }
        });

        // Top-left to top-right passes over the top middle dot; then straight down to the corner.
        draw(pad, 0, 2, 8);
        assertEquals("01258", detected.get(0));

        // A second stroke starts afresh; a dot already taken is not taken twice.
        draw(pad, 4, 3, 4, 6);
        assertEquals("436", detected.get(1));

        // With input disabled the pad ignores the finger.
        pad.disableInput();
        draw(pad, 0, 1, 2, 5);
        assertEquals(2, detected.size());
    }

    @Test
    public void settingAPatternRefusesAShortOneAndADifferentRepeat() {
        SetPatternView setup = new SetPatternView(activity, null);
        setup.onFinishInflate();
        showView(setup);
        final List<String> events = new ArrayList<String>();
        setup.setListener(new PatternStepCallback() {
            @Override public void showErrorMessage(int step) {}
            @Override public void onPatternValid(boolean valid) { events.add("valid " + valid); }
            @Override public void onPatternCompleted(boolean matches) { events.add("match " + matches); }
            @Override public void onPatternEntered(String password) { events.add("pattern " + password); }
        });
        LockPatternView pad = (LockPatternView) setup.findViewById(R.id.lockPattern);

        draw(pad, 0, 1, 2);
        assertEquals("valid false", events.get(0));
        idle(600);

        draw(pad, 0, 1, 2, 5);
        draw(pad, 0, 1, 2, 5, 8);
        assertEquals("valid true", events.get(1));
        assertEquals("match false", events.get(2));
        idle(600);

        // After a different repeat the pattern must be drawn twice again.
        draw(pad, 6, 7, 8, 5);
        draw(pad, 6, 7, 8, 5);
        assertEquals("valid true", events.get(3));
        assertEquals("match true", events.get(4));
        assertEquals("pattern 6785", events.get(5));
        assertEquals(6, events.size());
    }

    @Test
    public void settingAPinNeedsTheSameFourDigitsTwice() {
        PinView pin = new PinView(activity);
        showView(pin);
        final List<String> confirmed = new ArrayList<String>();
        pin.setPinListener(new PatternEntryCallback() {
            @Override public void onPatternBegin() { confirmed.add("first"); }
            @Override public void onPatternConfirmed(String password) { confirmed.add(password); }
        });

        tap(pin, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4);
        assertEquals("first", confirmed.get(0));
        idle(1000);
        tap(pin, R.id.pin_btn4, R.id.pin_btn3, R.id.pin_btn2, R.id.pin_btn1);
        assertEquals(1, confirmed.size());
        idle(1000);
        tap(pin, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4);
        assertEquals("1234", confirmed.get(1));
    }

    @Test
    public void theUnlockPadOpensOnlyForTheStoredPin() {
        PasswordManager.getInstance(activity).setPinPwd("2580");
        CheckPinView pad = show(R.layout.activity_lock_pin, R.id.lock_pin_view);
        final List<String> results = new ArrayList<String>();
        pad.setUnlockListener(new LockListener() {
            @Override public void onUnlockSucceeded() { results.add("open"); }
            @Override public void onUnlockFailed() { results.add("refused"); }
        });

        tap(pad, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4);
        assertEquals("refused", results.get(0));
        // Keys are dead while the wrong PIN shakes, then the pad is empty again.
        assertTrue(pad.inputLocked);
        tap(pad, R.id.pin_btn2);
        idle(1000);
        assertFalse(pad.inputLocked);
        assertEquals("", pad.input.toString());

        tap(pad, R.id.pin_btn2, R.id.pin_unlock_clean, R.id.pin_btn2, R.id.pin_btn5, R.id.pin_btn8, R.id.pin_btn0);
        assertEquals("open", results.get(1));
        assertEquals(2, results.size());
    }

    /** Presses the view for the given time, as a finger does. */
    private static void press(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Waits out the disguise's 2 second window, whose timer runs on its own thread. */
    private static void waitForWindow() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(50);
            idle(50);
        }
    }

    @Test
    public void aDisguiseWindowWithAPressShownEndsAndTheNextTapOpensANewOne() throws Exception {
        View button = new View(activity);
        showView(button);
        final List<String> events = new ArrayList<String>();
        TouchDispatcher dispatcher = new TouchDispatcher(button);
        dispatcher.setMode(0);
        dispatcher.setListener(new GestureActionListener() {
            @Override public void onPressTriggered() { events.add("press"); }
            @Override public void onReset() { events.add("reset"); }
        });
        button.setOnTouchListener(dispatcher);

        // A slow tap shows its press, so its window ends without a reset.
        press(button, 200);
        waitForWindow();
        assertTrue(events.isEmpty());
        press(button, 10);
        waitForWindow();
        assertEquals(Arrays.asList("reset"), events);
    }
}
