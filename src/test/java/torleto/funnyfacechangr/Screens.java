package torleto.funnyfacechangr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Supplier;

/** Some screens hand over from a background thread after a wait: this waits for it, 10 s at most. */
class Screens {

    static Intent awaitStarted(Activity from) throws InterruptedException {
        return await(shadowOf(from)::getNextStartedActivity);
    }

    /**
     * Robolectric logs a start for a result in steps, the list of starts for a result last: once it
     * shows there, the result can be handed back.
     */
    static Intent awaitStartedForResult(Activity from) throws InterruptedException {
        await(shadowOf(from)::peekNextStartedActivityForResult);
        return awaitStarted(from);
    }

    private static <T> T await(Supplier<T> next) throws InterruptedException {
        T found = next.get();
        for (long end = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            found = next.get();
        }
        return found;
    }
}
