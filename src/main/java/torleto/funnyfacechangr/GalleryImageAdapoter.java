package torleto.funnyfacechangr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

/**
 * Shows the eight sticker categories of Glob.imgid; each position serves as both item and ID.
 * GalleryImageAdapoter1 and Galleryadoptergoggle show their own tables the same way.
 */
public class GalleryImageAdapoter extends BaseAdapter{

	private Context subcontext;
	private int[] drawables;

	public GalleryImageAdapoter(Context mcontext) {
		this(mcontext, Glob.imgid);
	}

	protected GalleryImageAdapoter(Context mcontext, int[] drawables) {
		subcontext = mcontext;
		this.drawables = drawables;
	}

	@Override
	public int getCount() {
		return drawables.length;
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
		iv.setImageResource(drawables[pos1]);
		iv.setLayoutParams(new Gallery.LayoutParams(120,120));
		iv.setPadding(5, 5, 5, 5);
		iv.setScaleType(ScaleType.FIT_XY);
		return iv;
	}

}
