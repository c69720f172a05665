// Small replacement for the arcanelux AnimationMenu library, which can't be had here: a layout
// whose main button shows or hides its sub-buttons.
package arcanelux.animationmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class AnimationMenu extends RelativeLayout {

    private final ArrayList<ImageButton> subBtns = new ArrayList<ImageButton>();
    private AnimationMenuOnClickListener listener;
    private ImageButton mainBtn;
    /** Where the sub-buttons open, in degrees counterclockwise from the right, taken modulo 360. */
    private double direction = 90;
    private boolean open;

    public AnimationMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationMenuOnClickListener(AnimationMenuOnClickListener listener) {
        this.listener = listener;
    }

    public void setDirection(int degrees) {
        direction = degrees % 360;
    }

    public void setMainBtn(ImageButton button) {
        mainBtn = button;
        mainBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open = !open;
                for (int i = 0; i < subBtns.size(); i++) {
                    ImageButton sub = subBtns.get(i);
                    if (open) {
                        // the sub-buttons lie on a quarter circle around the main button, centred
                        // on the direction
                        LayoutParams size = (LayoutParams) sub.getLayoutParams();
                        double radius = 2 * Math.max(size.width, size.height);
                        double angle = Math.toRadians(direction - 45
                                + (subBtns.size() > 1 ? 90.0 * i / (subBtns.size() - 1) : 45));
                        sub.setX(mainBtn.getX() + (mainBtn.getWidth() - size.width) / 2f
                                + (float) (Math.cos(angle) * radius));
                        sub.setY(mainBtn.getY() + (mainBtn.getHeight() - size.height) / 2f
                                - (float) (Math.sin(angle) * radius));
                    }
                    sub.setVisibility(open ? VISIBLE : GONE);
                }
                if (listener != null) {
                    listener.onMainBtnClick(AnimationMenu.this);
                }
            }
        });
    }

    public void addSubBtn(int drawable, int width, int height) {
        final int index = subBtns.size();
        ImageButton sub = new ImageButton(getContext());
        sub.setImageResource(drawable);
        sub.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        sub.setPadding(0, 0, 0, 0);
        sub.setVisibility(GONE);
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubBtnClick(AnimationMenu.this, index);
                }
            }
        });
        subBtns.add(sub);
        addView(sub, new LayoutParams(width, height));
    }
}
