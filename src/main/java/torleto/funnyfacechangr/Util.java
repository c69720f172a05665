package torleto.funnyfacechangr;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.util.TypedValue;

import java.io.File;

public class Util {
	
	/**
	 * Result is truncated. For example, 10 dp at density 1.33 gives 13.3, which becomes 13 px.
	 */
	public static int dpToPx(Resources res, int dp)
	{
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
	                                           dp,
	                                           res.getDisplayMetrics());
	}

	/**
	 * The folder of saved work, named after the app: under external storage when it is mounted,
	 * else under the app's files, as Main_Activity chooses for its photo.
	 */
	public static File savedWorkFolder(Context context)
	{
		File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? Environment.getExternalStorageDirectory() : context.getFilesDir();
		return new File(root, Glob.apps_name);
	}
}
