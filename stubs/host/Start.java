// The start: launches the stand-in host game under Robolectric, lets the main looper run and
// prints what a player would see. Surefire runs it only when named: mvn -q test -Dtest=Start
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Start {
    public static String text(Toast toast) {
        return ReflectionHelpers.getField(shadowOf(toast), "text");
    }

    public static boolean il2cppLoaded() throws Exception {
        return Files.readString(Paths.get("/proc/self/maps")).contains("libil2cpp.so");
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(GameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            System.out.println("toast: " + text(toast));
        }
        System.out.println("il2cpp loaded: " + il2cppLoaded());
    }
}
