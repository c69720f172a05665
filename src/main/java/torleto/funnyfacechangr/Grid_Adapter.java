/*
 * Builds one grid cell per entry. Each getView call inflates a new my_grid row, and only while a
 * network is active or connecting asks Picasso to load the image URL at imgid[position] into
 * iv_grid and sets the caption from Glob.allappname1[position]. Offline, the cell comes back with
 * the image and text the layout defines.
 */
package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private String[] itemname;
    private String[] imgid;
    Bitmap bitmap;

    public Grid_Adapter(Activity context, String[] itemname, String[] imgid) {
        // The superclass receives itemname, so its length sets the item count. imgid and
        // Glob.allappname1 need at least as many entries, or getView hits an index error that its
        // catch absorbs, leaving that cell unfilled.
        super(context, R.layout.my_grid, itemname);

        this.context = context;
        this.imgid = imgid;
        this.itemname = itemname;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowview = inflater.inflate(R.layout.my_grid, null, true);

        ImageView img = rowview.findViewById(R.id.iv_grid);
        TextView title = rowview.findViewById(R.id.textView);
        if (isOnline()) {
            try {
                Picasso.with(getContext())
                        .load(imgid[position])
                        .into(img, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {

                            }
                        });
                title.setText(Glob.allappname1[position]);
            } catch (Exception e) {

            }
        }
        return rowview;
    }

    /**
     * Returns false when getActiveNetworkInfo yields null (no active network) and true while that
     * network is connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
