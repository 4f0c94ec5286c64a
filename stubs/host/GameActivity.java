// Stand-in for the host game's main activity, the game that the mod is injected into.
package host;

import android.app.Activity;
import android.os.Bundle;
import com.selrefen.LauncherActivity;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherActivity.DoSmth(this);
        LauncherActivity.ll();
    }
}
