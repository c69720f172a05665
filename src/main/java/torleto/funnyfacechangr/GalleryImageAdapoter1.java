package torleto.funnyfacechangr;

import android.content.Context;

/**
 * Shows the frames of Glob.photoframe; each position serves as both item and ID.
 */
public class GalleryImageAdapoter1 extends GalleryImageAdapoter{

	public GalleryImageAdapoter1(Context mcontext) {
		super(mcontext, Glob.photoframe);
	}
}
