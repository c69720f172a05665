/*
 * Walks Main_Activity's two ways to get a photo. From the gallery, the picked image is copied into
 * the temp file and cropped. From the camera, the camera writes through
 * InternalStorageContentProvider and the result is cropped. In both, a Save in the crop screen
 * opens Edit_Activity with the cropped photo in Glob.bmp. A cancelled pick or crop leaves the user
 * on this screen, and Back, Home and the Back key lead to Start_Activity.
 */
package torleto.funnyfacechangr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh
     * Main_Activity.
     */
    private final Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();

    /** A 200 x 100 JPEG, as the picker or the camera gives it. */
    private static byte[] photo() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A solid red image, so JPEG compression leaves its 200 x 100 size unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Taps the crop screen's button with that word, and hands its result back to Main_Activity. */
    private void crop(Intent cropIntent, String button) {
        // The crop step is the CropImage screen of the simplecropimage library.
        assertEquals(CropImage.class.getName(), cropIntent.getComponent().getClassName());
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
        ArrayList<View> found = new ArrayList<View>();
        // Finds the button by its visible text, so "Save" and "Cancel" pick the crop screen's own
        // buttons.
        crop.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(crop.isFinishing());
        // Hands the crop screen's result code and intent back to Main_Activity as the answer to
        // cropIntent.
        shadowOf(main).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private void assertEditShowsTheCroppedPhoto() {
        assertEquals(Edit_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100, Glob.bmp.getWidth());
        // For the 200 x 100 photo, Save in the crop screen yields a 100 x 50 bitmap.
        assertEquals(50, Glob.bmp.getHeight());
    }

    @Test
    public void galleryPhotoIsCopiedCroppedAndEdited() throws Exception {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver returns these JPEG bytes when this URI is opened.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo()));
        main.findViewById(R.id.bgallery).performClick();
        Intent pick = Screens.awaitStartedForResult(main);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked image is copied byte for byte into the temp file, so the lengths match.
        assertEquals(photo().length, new File(main.getFilesDir(), Main_Activity.TEMP_PHOTO_FILE_NAME).length());
        crop(shadowOf(main).getNextStartedActivity(), "Save");
        assertEditShowsTheCroppedPhoto();
    }

    @Test
    public void cameraWritesThroughTheProviderAndThePhotoIsCroppedAndEdited() throws Exception {
        main.findViewById(R.id.bcamera).performClick();
        Intent capture = Screens.awaitStartedForResult(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write through the provider, not to a file path.
        assertEquals(InternalStorageContentProvider.CONTENT_URI, output);

        // Writing through the resolver goes to the provider's openFile, which fills the temp file
        // in internal storage.
        OutputStream out = main.getContentResolver().openOutputStream(output);
        out.write(photo());
        out.close();
        // A camera result may carry no data, because the photo is already in the temp file.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        Intent cropIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(new File(main.getFilesDir(), Main_Activity.TEMP_PHOTO_FILE_NAME).getPath(),
                cropIntent.getStringExtra(CropImage.IMAGE_PATH));
        crop(cropIntent, "Save");
        assertEditShowsTheCroppedPhoto();
    }

    @Test
    public void cancelledPickOrCropLeavesTheUserHere() throws Exception {
        main.findViewById(R.id.bgallery).performClick();
        Intent pick = Screens.awaitStartedForResult(main);
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        Uri picked = Uri.parse("content://media/external/images/media/8");
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo()));
        // The earlier pick intent is reused to deliver a successful pick this time.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        crop(shadowOf(main).getNextStartedActivity(), "Cancel");
        assertNull(shadowOf(main).getNextStartedActivity());
        // A cancelled crop starts nothing, and Main_Activity stays open.
        assertTrue(!main.isFinishing());
    }

    @Test
    public void backHomeAndBackKeyOpenTheStartScreen() {
        main.findViewById(R.id.ivmianback).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Each button is tried on its own activity, so every assertion starts from a fresh start
        // queue.
        Main_Activity other = Robolectric.buildActivity(Main_Activity.class).setup().get();
        other.findViewById(R.id.ivmianhome).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        Main_Activity third = Robolectric.buildActivity(Main_Activity.class).setup().get();
        third.onBackPressed();
        assertEquals(Start_Activity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        // The Back key also finishes Main_Activity.
        assertTrue(third.isFinishing());
    }
}
