// Small replacement for the simplecropimage library, which can't be had here: it shows the
// picture at IMAGE_PATH with a crop rectangle that the user drags, and Save writes that part of
// the picture back to IMAGE_PATH. SCALE and the aspect ratio are accepted and not used.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;

public class CropImage extends Activity {

    public static final String IMAGE_PATH = "image-path";
    public static final String SCALE = "scale";
    public static final String ASPECT_X = "aspectX";
    public static final String ASPECT_Y = "aspectY";

    private String path;
    private Bitmap bitmap;
    /** The part of the picture to keep, in the picture's pixels: first half its size, in the middle. */
    private final RectF crop = new RectF();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(IMAGE_PATH);
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            finish();
            return;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        crop.set(width / 4, height / 4, width / 4 + width / 2, height / 4 + height / 2);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(save, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new CropView(this), new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    private void save() {
        try {
            Bitmap part = Bitmap.createBitmap(bitmap, Math.round(crop.left), Math.round(crop.top),
                    Math.round(crop.width()), Math.round(crop.height()));
            FileOutputStream out = new FileOutputStream(path);
            part.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, path));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The picture fitted into the view, with the crop rectangle over it. */
    private class CropView extends View {

        private final Paint paint = new Paint();
        private float scale, lastX, lastY;

        CropView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.YELLOW);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            canvas.translate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, null);
            paint.setStrokeWidth(4 / scale);
            canvas.drawRect(crop, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a drag that moves the rectangle is handled, so it keeps half the picture's
            // size; the simplecropimage library also lets the user resize it by dragging its
            // edges.
            if (event.getAction() == MotionEvent.ACTION_MOVE && scale > 0) {
                // the rectangle follows the finger and stays inside the picture
                float left = crop.left + (event.getX() - lastX) / scale;
                float top = crop.top + (event.getY() - lastY) / scale;
                crop.offsetTo(Math.max(0, Math.min(left, bitmap.getWidth() - crop.width())),
                        Math.max(0, Math.min(top, bitmap.getHeight() - crop.height())));
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
