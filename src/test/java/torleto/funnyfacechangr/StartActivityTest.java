/*
 * Drives the start screen and the exit screen under Robolectric: each test builds an activity
 * through its lifecycle, clicks views as a user would, and checks what the activity's shadow
 * recorded as the next started intent, or the latest toast. tapSubButton must open the menu with
 * the main button before clicking a sub-button, because the sub-buttons stay hidden until then.
 * JUnit makes a new instance for each test, so each test gets a fresh Start_Activity from the
 * field.
 */
package torleto.funnyfacechangr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import arcanelux.animationmenu.AnimationMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist and
     * are laid out before any test clicks them.
     */
    private final Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();

    /** Opens the menu and taps the sub-button at index, in the order share, start, my work, rate us. */
    private static void tapSubButton(Start_Activity start, int index) {
        AnimationMenu menu = start.findViewById(R.id.animationMenu1);
        start.findViewById(R.id.btnAnimationMenuMainBtn).performClick();
        // Child 0 of the menu is skipped, so sub-button k sits at child 1 + k; for rate us (3)
        // that is child 4, the last of the five children counted in the first test.
        View sub = menu.getChildAt(1 + index);
        // performClick would still call a hidden view's listener, so this check is what proves the
        // main button really opened the menu.
        assertEquals(View.VISIBLE, sub.getVisibility());
        sub.performClick();
    }

    @Test
    public void mainButtonOpensAndClosesTheFourSubButtons() {
        AnimationMenu menu = start.findViewById(R.id.animationMenu1);
        assertEquals(5, menu.getChildCount());
        View mainBtn = start.findViewById(R.id.btnAnimationMenuMainBtn);
        mainBtn.performClick();
        for (int i = 1; i < 5; i++) {
            assertEquals(View.VISIBLE, menu.getChildAt(i).getVisibility());
        }
        mainBtn.performClick();
        assertEquals(View.GONE, menu.getChildAt(1).getVisibility());
    }

    @Test
    public void shareSendsTheAppsStorePage() {
        tapSubButton(start, 0);
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Glob.share_string + Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startAndMyWorkOpenTheirScreens() {
        tapSubButton(start, 1);
        assertEquals(Main_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The start screen finishes itself once it has launched the main screen.
        assertTrue(start.isFinishing());

        // A second activity is built because the first is already finishing.
        Start_Activity again = Robolectric.buildActivity(Start_Activity.class).setup().get();
        tapSubButton(again, 2);
        assertEquals(MyGallary_Activity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateUsOpensThisAppsStorePageOrSaysNoAppCan() {
        tapSubButton(start, 3);
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(Glob.package_name), rate.getData());

        // From here, Robolectric throws ActivityNotFoundException when no activity resolves a
        // started intent, which is what reaches the no-market toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The menu is still open from the first tap, so this click closes it; tapSubButton's own
        // click then reopens it, and without this step its visibility check would fail.
        start.findViewById(R.id.btnAnimationMenuMainBtn).performClick();
        tapSubButton(start, 3);
        // The leading space is part of the expected toast text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreen() {
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitScreenOpensAnAppLeavesOrGoesBack() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        GridView grid = exit.findViewById(R.id.gridapps);
        assertEquals(Glob.allappname1.length, grid.getAdapter().getCount());
        // Child 0 exists only because setup() made the activity visible and the grid laid out its
        // first items.
        assertEquals(Glob.allappname1[0], ((TextView) grid.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        // A click at position 4 must open appurl[4], so grid positions map to Glob's arrays by
        // index.
        grid.performItemClick(null, 4, 4);
        Intent app = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals(Uri.parse(Glob.appurl[4]), app.getData());

        exit.findViewById(R.id.bstay).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A fresh exit screen is used because the first one is already finishing.
        ExitActivity leave = Robolectric.buildActivity(ExitActivity.class).setup().get();
        leave.findViewById(R.id.bexit).performClick();
        assertTrue(leave.isFinishing());
        // Null shows that exiting starts no other screen.
        assertNull(shadowOf(leave).getNextStartedActivity());
    }
}
