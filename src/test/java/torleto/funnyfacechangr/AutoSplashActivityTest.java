/*
 * Checks the splash screen. It must show Glob.apps_name in its header and then start
 * Start_Activity. If it is stopped before the hand-over, the hand-over must not happen while it is
 * away, but it must still happen after it comes back.
 */
package torleto.funnyfacechangr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AutoSplashActivityTest {

    @Test
    public void splashShowsTheNameAndHandsOverToTheStartScreen() throws Exception {
        AutoSplashActivity splash = Robolectric.buildActivity(AutoSplashActivity.class).setup().get();
        assertEquals(Glob.apps_name, ((TextView) splash.findViewById(R.id.textheader)).getText().toString());

        Intent next = Screens.awaitStarted(splash);
        assertNotNull(next);
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashCancelsTheHandOverUntilItComesBack() throws Exception {
        ActivityController<AutoSplashActivity> splash = Robolectric.buildActivity(AutoSplashActivity.class).setup();
        splash.pause().stop();
        // Three seconds of real waiting while stopped; no activity may have been started in that
        // time.
        Thread.sleep(3000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // a second leave and return hands over as well
        splash.restart().resume();
        splash.pause().stop();
        // Back in the foreground after leaving twice, the splash is still expected to start the
        // next screen.
        splash.restart().resume();
        assertNotNull(Screens.awaitStarted(splash.get()));
    }
}
