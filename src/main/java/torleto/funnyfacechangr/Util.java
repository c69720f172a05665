package torleto.funnyfacechangr;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
	
	/**
	 * Result is truncated. For example, 10 dp at density 1.33 gives 13.3, which becomes 13 px.
	 */
	public static int dpToPx(Resources res, int dp)
	{
	    int valueInDp = dp;
	    int valueInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
	                                                    valueInDp,
	                                                    res.getDisplayMetrics());
	return(valueInPx);
	}
}
