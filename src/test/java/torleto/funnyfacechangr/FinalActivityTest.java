/*
 * Builds a picture on the edit screen and opens Final_Activity with the intent that the edit
 * screen starts. The tests check what the picture holds, repeated saves under new names, the My
 * work grid listing the saved files, that the shown bitmap survives the edit screen's destruction,
 * and sharing, which saves first only when nothing has been saved yet.
 */
package torleto.funnyfacechangr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalActivityTest {

    /**
     * The controller is kept so that one test can destroy the edit screen after Final_Activity is
     * open.
     */
    private ActivityController<Edit_Activity> editScreen;

    /** Composes a grey photo with a crown in the middle and frame 1 on the edit screen, and opens Final_Activity. */
    private Final_Activity compose() {
        Glob.bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Glob.bmp.eraseColor(Color.GRAY);
        editScreen = Robolectric.buildActivity(Edit_Activity.class).setup();
        Edit_Activity edit = editScreen.get();
        ((PhotoSortrView) edit.findViewById(R.id.photosortr)).loadImages1(edit, Glob.crown[0]);
        ((HorizontalListView) edit.findViewById(R.id.scrollfrmae_dialog)).performItemClick(null, 1, 1);
        // This click is expected to compose the picture into Glob.bmp and start Final_Activity.
        edit.findViewById(R.id.ivremove).performClick();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(Final_Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Final_Activity.class, next).setup().get();
    }

    /**
     * Decodes the drawable from resources and reads a single pixel, so a composed picture can be
     * compared with its source images.
     */
    private static int pixelOf(int drawable, int x, int y) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(x, y);
    }

    @Test
    public void composedPictureIsSavedUnderNewNamesAndShownInMyWork() {
        Final_Activity done = compose();
        Bitmap picture = Glob.bmp;
        // The crown's pixel at (40, 40) is expected at the middle of the 300 x 300 picture, and
        // frame 1's corner pixel at (2, 2).
        assertEquals(pixelOf(Glob.crown[0], 40, 40), picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertEquals(pixelOf(Glob.photoframe[1], 2, 2), picture.getPixel(2, 2));

        done.findViewById(R.id.bsave).performClick();
        // Each save takes the first free photo_N.jpg, so two saves give photo_1 and photo_2.
        done.findViewById(R.id.bsave).performClick();
        // The test expects the saved-work folder at getFilesDir()/Glob.apps_name.
        File folder = new File(done.getFilesDir(), Glob.apps_name);
        String[] saved = folder.list();
        Arrays.sort(saved);
        assertEquals(Arrays.asList("photo_1.jpg", "photo_2.jpg"), Arrays.asList(saved));
        Bitmap read = BitmapFactory.decodeFile(new File(folder, saved[0]).getPath());
        // JPEG compression keeps the pixel size, so the saved file decodes to the picture's width.
        assertEquals(picture.getWidth(), read.getWidth());

        MyGallary_Activity myWork = Robolectric.buildActivity(MyGallary_Activity.class).setup().get();
        assertEquals(2, ((GridView) myWork.findViewById(R.id.gridgallery)).getAdapter().getCount());
        myWork.onBackPressed();
        // My work's Back handler starts Start_Activity.
        assertEquals(Start_Activity.class.getName(), shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shownPictureOutlivesTheEditScreen() {
        Final_Activity done = compose();
        Bitmap shown = ((BitmapDrawable) done.ivfinal.getDrawable()).getBitmap();
        // The bitmap shown by Final_Activity must still be usable after the edit screen is
        // destroyed.
        editScreen.pause().stop().destroy();
        assertFalse(shown.isRecycled());
        assertEquals(pixelOf(Glob.crown[0], 40, 40), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void shareSendsTheSavedPictureSavingItFirst() {
        Final_Activity done = compose();
        // Sharing before any save writes photo_1.jpg first, then sends that file.
        done.findViewById(R.id.bshare).performClick();
        File saved = new File(new File(done.getFilesDir(), Glob.apps_name), "photo_1.jpg");
        assertTrue(saved.exists());
        Intent share = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        done.findViewById(R.id.bshare).performClick();
        // A second share reuses the saved file, so the folder still holds one picture.
        assertEquals(1, saved.getParentFile().list().length);
    }
}
