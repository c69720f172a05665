/*
 * Supplies the strip of items for the face category: each entry of Glob.face is shown as a 120x120
 * thumbnail, padded by 5 and stretched to fit. The item count comes from Glob.face's length.
 */
package torleto.funnyfacechangr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class Edoptor_Face extends BaseAdapter {

	public Edoptor_Face(Context m, int[] imgid) {
		subcontext = m;
	}

	private Context subcontext;

	@Override
	public int getCount() {
		return Glob.face.length;
	}

	@Override
	public Object getItem(int pos) {
		// Returns the position itself; callers index Glob.face with it.
		return pos;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call; convertView is not reused.
		ImageView iv = new ImageView(subcontext);
			iv.setImageResource(Glob.face[position]);
			iv.setLayoutParams(new Gallery.LayoutParams(120, 120));
			iv.setPadding(5, 5, 5, 5);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
		return iv;
	}

}
