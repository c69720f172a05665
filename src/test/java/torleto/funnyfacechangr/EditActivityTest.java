/*
 * Drives Edit_Activity over a known 200 x 100 photo: the left half red, the right half blue. The
 * tests cover opening each sticker category and placing a sticker, dragging and pinching a
 * sticker, deleting all stickers, laying a frame over the photo, the opacity slider, the mirror
 * flip, and the Back and Home buttons. Each test gets a fresh photo and a freshly built activity
 * from the constructor.
 */
package torleto.funnyfacechangr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /** The photo: red on the left half, blue on the right. */
    private final Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    private final Edit_Activity edit;

    public EditActivityTest() {
        photo.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // The photo is put in Glob.bmp before the activity is built, and the flip test later reads
        // the mirrored photo back from there.
        Glob.bmp = photo;
        edit = Robolectric.buildActivity(Edit_Activity.class).setup().get();
    }

    private HorizontalListView strip(int id) {
        return edit.findViewById(id);
    }

    private PhotoSortrView stickers() {
        return edit.findViewById(R.id.photosortr);
    }

    /**
     * Takes x, y pairs and turns each pair into one pointer, with ids 0, 1, and so on;
     * touch(ACTION_MOVE, x, y, x + 40, y) gives a two-finger move.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Pointer count is xy.length / 2; meta and button state are 0, x and y precision are 1,
        // and device, edge flags, source and flags are 0.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void eachCategoryOpensItsStripAndATapPlacesThatSticker() {
        // Listed in category order: table i holds the stickers expected behind category i of
        // Glob.imgid.
        int[][] tables = {Glob.sub_cat, Glob.goggle, Glob.crown, Glob.moustaches, Glob.wig, Glob.mouth, Glob.e, Glob.face};
        edit.findViewById(R.id.ivgallery).performClick();
        HorizontalListView categories = strip(R.id.scrollTraka_dialog);
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(Glob.imgid.length, categories.getAdapter().getCount());
        HorizontalListView strip = strip(R.id.scrollsubcategory);
        for (int category = 0; category < tables.length; category++) {
            // Passing the position as the id too matches the adapter, whose getItemId returns the
            // position.
            categories.performItemClick(null, category, category);
            assertEquals(tables[category].length, strip.getAdapter().getCount());
            strip.performItemClick(null, 1, 1);
            // Each loop places exactly one sticker, so the sticker of category i is at index i of
            // the list.
            PhotoSortrView.Sticker placed = stickers().images.get(category);
            // The shadow records which resource the drawable was made from; it must be item 1 of
            // that category's table.
            assertEquals(tables[category][1], shadowOf(placed.drawable).getCreatedFromResId());
            // A new sticker is centred horizontally, to within half a pixel.
            assertEquals(stickers().getWidth() / 2f, placed.x, 0.5f);
        }
        assertEquals(tables.length, stickers().images.size());
    }

    @Test
    public void oneFingerDragsTheStickerAndTwoFingersResizeIt() {
        PhotoSortrView view = stickers();
        view.loadImages1(edit, Glob.crown[0]);
        PhotoSortrView.Sticker sticker = view.images.get(0);
        float x = sticker.x, y = sticker.y;
        // (1, 1) lies on no sticker, so the view declines the gesture and returns false.
        assertFalse(view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1)));

        assertTrue(view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 30, y + 20));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 30, y + 20));
        // One finger moving 30 right and 20 down moves the sticker's centre by exactly that much.
        assertEquals(x + 30, sticker.x, 0.01f);
        assertEquals(y + 20, sticker.y, 0.01f);

        x = sticker.x;
        y = sticker.y;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // The index of the new pointer sits in the action's pointer-index bits; the fingers start
        // 20 apart.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 20, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y, x + 40, y));
        // The span grows from 20 to 40, so the scale becomes 1 * 40 / 20 = 2.
        assertEquals(2, sticker.scale, 0.01f);
        // With two fingers down the view only scales, so the centre stays where it was.
        assertEquals(x, sticker.x, 0.01f);
    }

    @Test
    public void deleteRemovesTheStickers() {
        stickers().loadImages1(edit, Glob.wig[0]);
        stickers().loadImages1(edit, Glob.face[0]);
        edit.findViewById(R.id.ivdelete).performClick();
        assertTrue(stickers().images.isEmpty());
    }

    @Test
    public void aTappedFrameLiesOverThePhoto() {
        edit.findViewById(R.id.framgallery).performClick();
        HorizontalListView frames = strip(R.id.scrollfrmae_dialog);
        assertEquals(View.VISIBLE, frames.getVisibility());
        assertEquals(Glob.photoframe.length, frames.getAdapter().getCount());
        frames.performItemClick(null, 3, 3);
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.ivframe)).getDrawable()).getBitmap();
        // sameAs compares pixels, so the frame image must equal frame 3 decoded straight from
        // resources.
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(edit.getResources(), Glob.photoframe[3])));
    }

    @Test
    public void opacitySliderSetsThePhotosAlpha() {
        edit.findViewById(R.id.ivopacity).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll123).getVisibility());
        SeekBar slider = edit.findViewById(R.id.seekBar1);
        // A SeekBar reports only real changes, so moving to 100 first makes sure the move to 50
        // triggers the listener; progress 50 should give alpha 0.5.
        slider.setProgress(100);
        slider.setProgress(50);
        assertEquals(0.5f, edit.findViewById(R.id.ivimg).getAlpha(), 0.001f);
    }

    @Test
    public void flipMirrorsThePhoto() {
        edit.findViewById(R.id.btnflip).performClick();
        // Mirroring left to right moves the blue half to x = 0.
        assertEquals(Color.BLUE, Glob.bmp.getPixel(0, 0));
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.ivimg)).getDrawable()).getBitmap();
        // The bitmap shown in ivimg is mirrored as well, so its right edge is now red.
        assertEquals(Color.RED, shown.getPixel(199, 0));
    }

    @Test
    public void backOpensThePhotoScreenAndHomeTheStartScreen() {
        edit.findViewById(R.id.back).performClick();
        // getNextStartedActivity takes started intents off a queue, so each assertion sees the
        // start caused by the click just before it.
        assertEquals(Main_Activity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        edit.findViewById(R.id.home).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
