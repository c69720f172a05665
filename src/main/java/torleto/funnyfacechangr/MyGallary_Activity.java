package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

/**
 * "My work": a grid of the pictures that Final_Activity saved.
 */
public class MyGallary_Activity extends Activity {

	GridView gridgallery;
	File[] pictures;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mygallary_activity);
		gridgallery = findViewById(R.id.gridgallery);
		pictures = Util.savedWorkFolder(this).listFiles();
		if (pictures == null) {
			pictures = new File[0];
		}
		gridgallery.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return pictures.length;
			}

			@Override
			public Object getItem(int position) {
				return pictures[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The saved pictures are screen sized; a quarter of each side is enough for a cell.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 4;
				ImageView iv = new ImageView(MyGallary_Activity.this);
				iv.setImageBitmap(BitmapFactory.decodeFile(pictures[position].getPath(), options));
				iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				return iv;
			}
		});
	}

	/** Start_Activity finished itself when it opened this screen, so Back opens it again. */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Start_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(i);
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
