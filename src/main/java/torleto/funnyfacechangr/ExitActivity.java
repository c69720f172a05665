/*
 * Shows a grid of other apps with Exit and Stay buttons below it. Tapping a grid cell opens, with
 * ACTION_VIEW, the URL at the same index in Glob.appurl. If no app can handle that link, a long
 * toast reports it. Exit only finishes this screen. Stay finishes it and brings Start_Activity
 * back with a push-down animation.
 */
package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

/**
 * Opened by Back on Start_Activity: more apps in a grid, and the choice to leave the app or to go
 * back to Start_Activity.
 */
public class ExitActivity extends Activity {

	GridView gridapps;
	Button bexit, bstay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_activity);
		gridapps = findViewById(R.id.gridapps);
		bexit = findViewById(R.id.bexit);
		bstay = findViewById(R.id.bstay);

		// The grid's names and logos come from Glob.allappname1 and Glob.app_logoonline, while the
		// tapped position indexes Glob.appurl, so entry i of all three arrays must describe the
		// same app.
		gridapps.setAdapter(new Grid_Adapter(this, Glob.allappname1, Glob.app_logoonline));
		gridapps.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.appurl[position])));
				} catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
				}
			}
		});
		bexit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		bstay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Start_Activity.class);
				// CLEAR_TOP finishes any activities above an existing Start_Activity in the task,
				// so Stay returns to it instead of stacking a second copy.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(i);
				// Called right after startActivity, so the push-down animation replaces the
				// default one for this switch.
				overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
			}
		});
	}
}
