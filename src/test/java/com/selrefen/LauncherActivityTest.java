/*
 * Runs GameActivity under Robolectric, whose onCreate calls LauncherActivity.DoSmth and then ll,
 * and checks what follows. It checks the toasts recorded by the application shadow, how both calls
 * behave on a thread without a Looper, and whether libil2cpp.so is mapped once the main looper
 * runs.
 */
package com.selrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;
import host.GameActivity;
import host.Start;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Test
    public void hostShowsFiveLongToastsOfTheSameCreditText() {
        Robolectric.buildActivity(GameActivity.class).setup();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        assertEquals(5, toasts.size());
        // Start.text reads the toast shadow's private text field by reflection, and the first
        // toast serves as the reference for the rest.
        String text = Start.text(toasts.get(0));
        assertEquals(31, text.length());
        for (Toast toast : toasts) {
            assertEquals(Toast.LENGTH_LONG, toast.getDuration());
            assertEquals(text, Start.text(toast));
        }
    }

    @Test
    public void offLooperDoSmthSwallowsItsFailureAndLlThrows() throws Exception {
        // get() rethrows anything escaping DoSmth as ExecutionException, so passing here means the
        // failure stayed inside DoSmth and no toast was recorded.
        Executors.newSingleThreadExecutor().submit(() -> LauncherActivity.DoSmth(app)).get();
        assertEquals(0, shadowOf(app).getShownToasts().size());
        try {
            Executors.newSingleThreadExecutor().submit(LauncherActivity::ll).get();
            // Reached only if ll returned normally on the Looper-less thread.
            throw new AssertionError("ll() ran without a Looper");
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof RuntimeException);
        }
    }

    @Test
    public void hostLoadsIl2cppOnceTheLooperRuns() throws Exception {
        Robolectric.buildActivity(GameActivity.class).setup();
        // Idling runs the work onCreate posted to the main looper, and only then is the memory map
        // checked.
        mainLooper.idle();
        assertTrue(Start.il2cppLoaded());
    }

    @Test
    public void hostDefersTheLoadToALaterLooperPass() {
        // create() alone: a non-idle looper here shows onCreate queued work instead of finishing
        // it inline.
        Robolectric.buildActivity(GameActivity.class).create();
        assertFalse(mainLooper.isIdle());
        mainLooper.idle();
        assertTrue(mainLooper.isIdle());
    }
}
