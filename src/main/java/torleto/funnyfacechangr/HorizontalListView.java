package torleto.funnyfacechangr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The sideways strip of the edit screen. Gallery shows the adapter's views in a row, scrolls and
 * hands a tapped item to its OnItemClickListener; the adapters size their views with
 * Gallery.LayoutParams.
 */
public class HorizontalListView extends Gallery {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
