/*
 * Feeds a Gallery with one 120x120 image per entry of Glob.sub_cat, and each position serves as
 * both its item and its id.
 */
package torleto.funnyfacechangr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class SubCatAdaptor extends BaseAdapter
{
	private Context subcontext;
	public SubCatAdaptor(Context mcontext, int[] sub_cat2) 
	{
		subcontext=mcontext;
	}
	@Override
	public int getCount() {
		// getCount and getView both index Glob.sub_cat, so positions stay within 0..length-1 only
		// while that array keeps its size during display.
		return Glob.sub_cat.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A fresh ImageView is built for each call; convertView is ignored, so each returned view
		// shows just the drawable at this position.
		ImageView subcat=new ImageView(subcontext);
		subcat.setImageResource(Glob.sub_cat[position]);
		subcat.setLayoutParams(new Gallery.LayoutParams(120, 120));
		subcat.setPadding(5, 5, 5, 5);
		subcat.setScaleType(ImageView.ScaleType.FIT_XY);
		return subcat;
	}

}
