package torleto.funnyfacechangr;

import android.content.Context;

/**
 * Shows the drawables in Glob.goggle; like its siblings, it ignores the array passed in.
 */
public class Galleryadoptergoggle extends GalleryImageAdapoter{

	public Galleryadoptergoggle(Context mcontext, int[] cat) {
		super(mcontext, Glob.goggle);
	}
}
