/*
 * Supplies a Gallery with image tiles, one per resource ID in Glob.e: getCount gives the tile
 * count, getView draws each position, and a position doubles as its item and ID.
 */
package torleto.funnyfacechangr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class Earadop extends BaseAdapter{

	private Context subcontext;
	
	public Earadop(Context mcontext, int[] cat) {
		subcontext = mcontext;
		
	}
	

	@Override
	public int getCount() {
		return Glob.e.length;
	}

	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos1, View convertView, ViewGroup parent)
	{
		ImageView iv = new ImageView(subcontext);
		// pos1 stays below getCount, because the gallery requests only positions in that range.
		iv.setImageResource(Glob.e[pos1]);
		// Each tile is 120 pixels square, and FIT_XY stretches the image to fill the 110-pixel
		// area inside the padding.
		iv.setLayoutParams(new Gallery.LayoutParams(120,120));
		iv.setPadding(5, 5, 5, 5);
		iv.setScaleType(ScaleType.FIT_XY);
		return iv;
	}

}
