package torleto.funnyfacechangr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The stickers over the photo. One finger drags the sticker under it; a second finger pinches it
 * larger or smaller. A touch that starts on no sticker is left to the layout below.
 */
public class PhotoSortrView extends View {

	/** The placed stickers, drawn in this order, so the last one lies on top. */
	final ArrayList<Sticker> images = new ArrayList<Sticker>();
	private Sticker touched;
	private float lastX, lastY, startSpan, startScale;

	static class Sticker {
		Drawable drawable;
		float x, y, scale = 1;

		boolean contains(float px, float py) {
			return Math.abs(px - x) <= drawable.getIntrinsicWidth() * scale / 2
					&& Math.abs(py - y) <= drawable.getIntrinsicHeight() * scale / 2;
		}

		void draw(Canvas canvas) {
			int halfWidth = (int) (drawable.getIntrinsicWidth() * scale / 2);
			int halfHeight = (int) (drawable.getIntrinsicHeight() * scale / 2);
			drawable.setBounds((int) x - halfWidth, (int) y - halfHeight, (int) x + halfWidth,
					(int) y + halfHeight);
			drawable.draw(canvas);
		}
	}

	public PhotoSortrView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Places the drawable in the middle of the view, on top of the stickers placed before. */
	public void loadImages1(Context context, int drawable) {
		Sticker sticker = new Sticker();
		sticker.drawable = context.getResources().getDrawable(drawable);
		sticker.x = getWidth() / 2f;
		sticker.y = getHeight() / 2f;
		images.add(sticker);
		invalidate();
	}

	public void removeImages1() {
		images.clear();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Sticker sticker : images) {
			sticker.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touched = null;
			for (int i = images.size() - 1; i >= 0 && touched == null; i--) {
				if (images.get(i).contains(event.getX(), event.getY())) {
					touched = images.get(i);
				}
			}
			lastX = event.getX();
			lastY = event.getY();
			return touched != null;
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpan = span(event);
			startScale = touched == null ? 1 : touched.scale;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touched == null) {
				break;
			}
			if (event.getPointerCount() > 1 && startSpan > 0) {
				touched.scale = startScale * span(event) / startSpan;
			} else {
				touched.x += event.getX() - lastX;
				touched.y += event.getY() - lastY;
				lastX = event.getX();
				lastY = event.getY();
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// the finger that stays goes on dragging from where it is
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			startSpan = 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touched = null;
			break;
		}
		return true;
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
