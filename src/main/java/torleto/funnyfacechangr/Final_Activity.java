package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the picture composed on the edit screen (Glob.bmp), saves it into the saved-work folder
 * and shares it. Back returns to Edit_Activity, which stays below this screen.
 */
public class Final_Activity extends Activity {

	ImageView ivfinal;
	Button bsave, bshare;
	/** The last picture saved from this screen, or null before the first save. */
	File saved;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_activity);
		ivfinal = findViewById(R.id.ivfinal);
		bsave = findViewById(R.id.bsave);
		bshare = findViewById(R.id.bshare);
		ivfinal.setImageBitmap(Glob.bmp);

		bsave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				save();
			}
		});
		bshare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (saved == null) {
					save();
				}
				if (saved == null) {
					return;
				}
				try {
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("image/jpeg");
					share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(saved));
					startActivity(share);
				} catch (Exception e) {
				}
			}
		});
	}

	/** Writes Glob.bmp as a JPEG under the first free name in the saved-work folder. */
	private void save() {
		File folder = Util.savedWorkFolder(this);
		folder.mkdirs();
		int number = 1;
		File file;
		while ((file = new File(folder, "photo_" + number + ".jpg")).exists()) {
			number++;
		}
		try {
			FileOutputStream out = new FileOutputStream(file);
			Glob.bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			saved = file;
			Toast.makeText(getApplicationContext(), "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Unable to save the picture", Toast.LENGTH_LONG).show();
		}
	}
}
