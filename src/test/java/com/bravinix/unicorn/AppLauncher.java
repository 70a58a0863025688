package com.bravinix.unicorn;

import android.app.Activity;

import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.widgets.materialhelptutorial.tutorial.MaterialTutorialActivity;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the app as tapping its icon does, with Robolectric as the Android host:
 * {@code mvn test -Dtest=AppLauncher}. It starts the server stand-in on a free port and points
 * -Dup.server at it, lets Robolectric create the manifest's Application, starts the manifest's
 * launcher activity and lets time pass. For each screen it reaches it saves a PNG under
 * target/screens and prints the screen's visible text. The user's part is the least a first run
 * asks for: paging through the tutorial and allowing the location. The device is at People's
 * Square, Shanghai.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private final AppHost host = new AppHost();
    private final Set<Activity> shown = new HashSet<>();
    private int count;

    @Test
    public void start() throws Exception {
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        System.out.println("server stand-in at " + host.server.baseUrl());
        AppHost.setLocation(31.2304, 121.4737);
        host.beforeCovered = this::leaving;
        host.launch();
        Activity top = null;
        long since = 0;
        for (int step = 0; step < 240 && !(host.top() instanceof MainActivity); step++) {
            if (host.top() != top) {
                top = host.top();
                since = step;
            } else if (step - since == 10) {
                // a screen is saved once it has been up for 2.5 s
                show();
                if (top instanceof MaterialTutorialActivity) {
                    for (int page = 0; page < 3; page++) {
                        host.click(R.id.materialTutorialNextTV);
                    }
                }
            }
            host.idle(250);
        }
        host.idle(1000);
        show();
        host.allowPermissions();
        // the home feed loads once the location fix arrives
        host.idle(5000);
        save("MainActivity-home");
    }

    /** A screen's last look, saved as the next one opens over it. */
    private void leaving(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            save(AppHost.describe(activity) + "-last", activity);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void show() throws Exception {
        Activity top = host.top();
        if (top != null && shown.add(top)) {
            save(AppHost.describe(top));
        }
    }

    private void save(String name) throws Exception {
        save(name, host.top());
    }

    private void save(String name, Activity top) throws Exception {
        File file = new File("target/screens", String.format("%02d-%s.png", ++count, name));
        AppHost.screenshot(top, file);
        System.out.println("=== " + AppHost.describe(top) + " -> " + file);
        System.out.print(AppHost.visibleText(top));
    }
}
