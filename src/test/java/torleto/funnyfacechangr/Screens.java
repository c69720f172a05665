package torleto.funnyfacechangr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** Some screens hand over from a background thread after a wait: this waits for it, 10 s at most. */
class Screens {

    static Intent awaitStarted(Activity from) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }
}
