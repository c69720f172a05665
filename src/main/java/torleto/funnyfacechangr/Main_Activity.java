/*
 * Lets the user pick a photo from the gallery or take one with the camera, crop it, and open it in
 * Edit_Activity. Both buttons spin for a second and then, from a worker thread, launch the
 * matching external activity, whose result comes back through onActivityResult keyed by request
 * code. Every path runs through the single file mFileTemp: the camera writes into it, a gallery
 * pick is copied into it, startCropImage hands its path to the crop screen, and after cropping it
 * is decoded into Glob.bmp before the editor starts. Back, home and the system back key all return
 * to Start_Activity.
 */
package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Main_Activity extends Activity {
    ImageView backmain;
    TextView header;
    Button bcamera, bgallery;
    ImageView example;
    Animation imagerotation;
    RelativeLayout layout;
    ImageView ivmianback, ivmianhome;
    /**
     * Distinct request codes let onActivityResult route each result: gallery and camera both lead
     * to cropping, and the crop result leads to Edit_Activity.
     */
    public static final int REQUEST_CODE_GALLERY = 0x1;
    public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
    public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * One working file shared by both image sources; its location is chosen at the end of
     * onCreate.
     */
    File mFileTemp;
    Uri fileUri;
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        imagerotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_rotate);
        header = findViewById(R.id.textheader);
        Typeface type = Typeface.createFromAsset(getAssets(), "LittleLordFontleroyNF.otf");
        header.setTypeface(type);
        header.setText(Glob.apps_name);

        layout = findViewById(R.id.adView);
        bgallery = findViewById(R.id.bgallery);
        bcamera = findViewById(R.id.bcamera);

        ivmianback = findViewById(R.id.ivmianback);
        ivmianhome = findViewById(R.id.ivmianhome);
        // The back and home icons behave identically: finish this screen and open Start_Activity,
        // with CLEAR_TOP removing any activities above an existing instance of it.
        ivmianback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(getApplicationContext(), Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(i);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                } catch (Exception e) {

                }
            }
        });

        ivmianhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(getApplicationContext(), Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(i);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                } catch (Exception e) {

                }
            }
        });

        bgallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The 1000 ms duration matches the sleep below, so the picker opens as the spin
                // ends. The wait runs on a worker thread so the UI thread stays free to draw the
                // animation.
                imagerotation.setDuration(1000);
                bgallery.startAnimation(imagerotation);
                // Let the rotation animation finish before opening the picker
                Thread background = new Thread() {

                    public void run() {
                        try {
                            sleep(1000);

                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setType("image/*");

                            // The pick returns a content URI, handled in onActivityResult under
                            // REQUEST_CODE_GALLERY.
                            startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY);
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

                        } catch (Exception e) {

                        }
                    }

                };
                background.start();

            }
        });
        bcamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imagerotation.setDuration(1000);
                bcamera.startAnimation(imagerotation);
                // Let the rotation animation finish before opening the camera
                Thread background = new Thread() {

                    public void run() {
                        try {
                            sleep(1000);

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            try {
                                Uri mImageCaptureUri = null;
                                String state = Environment.getExternalStorageState();
                                // This is the same mounted check used when mFileTemp was chosen,
                                // so with external storage present the camera writes straight into
                                // mFileTemp.
                                if (Environment.MEDIA_MOUNTED.equals(state)) {
                                    mImageCaptureUri = Uri.fromFile(mFileTemp);
                                } else {
                                    // Without external storage the camera writes through the app's content provider
                                    mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
                                }
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                intent.putExtra("return-data", true);
                                // If no app handles the capture intent, the
                                // ActivityNotFoundException is caught just below and the tap does
                                // nothing after the spin.
                                startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);

                            } catch (ActivityNotFoundException e) {
                            }

                        } catch (Exception e) {

                        }
                    }

                };
                background.start();
            }
        });


        // Although this runs last in onCreate, click handlers only run after onCreate returns, so
        // mFileTemp is always assigned before either button uses it. The file goes at the external
        // storage root when mounted, otherwise in the app's private files directory.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(),
                    TEMP_PHOTO_FILE_NAME);
        } else {
            mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Cancelled or failed results skip every branch, leaving the user on this screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_TAKE_PICTURE:
                    // The capture was directed to EXTRA_OUTPUT, so nothing is copied here before
                    // cropping.
                    startCropImage();
                    break;
                case REQUEST_CODE_GALLERY:

                    try {
                        InputStream inputStream;
                        // Copies the picked image from its content URI into mFileTemp so the crop
                        // screen works on a plain file path. Any failure (null data, unreadable
                        // URI or an I/O error from copyStream) lands in the catch, and no crop
                        // starts.
                        inputStream = getContentResolver().openInputStream(
                                imageReturnedIntent.getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(
                                mFileTemp);
                        copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        startCropImage();

                    } catch (Exception e) {

                    }

                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        Intent i = new Intent(Main_Activity.this, Edit_Activity.class);
                        // Only the presence of the returned path is checked. The bitmap itself is
                        // decoded from mFileTemp, the same path given to the crop screen in
                        // startCropImage.
                        final String path = imageReturnedIntent
                                .getStringExtra(CropImage.IMAGE_PATH);
                        if (path == null) {
                            return;
                        }
                        bitmap = BitmapFactory.decodeFile(mFileTemp.getPath());
                        // The Intent carries no image; the bitmap reaches Edit_Activity through
                        // Glob.bmp, which is why it is set before startActivity.
                        Glob.bmp = bitmap;
                        startActivity(i);
                        overridePendingTransition(R.anim.push_up_in,
                                R.anim.push_up_out);
                        break;

                    } catch (ArrayIndexOutOfBoundsException e) {

                        break;
                    } catch (IndexOutOfBoundsException e) {

                        break;
                    } catch (OutOfMemoryError e) {
                        Log.v("error", e.toString());
                        break;
                    } catch (NullPointerException ex) {

                        break;
                    } catch (NumberFormatException e) {

                        break;
                    } catch (Exception e) {

                        break;
                    }
            }
        }
    }


    /**
     * Sends mFileTemp's path to the crop screen with SCALE set; its result returns under
     * REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(Main_Activity.this, CropImage.class);

        intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
        intent.putExtra(CropImage.SCALE, true);

        intent.putExtra(CropImage.ASPECT_X, 0);
        intent.putExtra(CropImage.ASPECT_Y, 0);

        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

    }

    /**
     * The result is exactly the package manager's answer for FEATURE_CAMERA.
     */
    private boolean isDeviceSupportCamera() {
        if (getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }


    /**
     * Copies in 1024-byte chunks until read returns -1, writing only bytesRead each time. For
     * example, a 2500-byte image goes out as 1024, 1024 and 452 bytes. Neither stream is closed
     * here, so the caller closes both.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Same test as Grid_Adapter.isOnline: false with no active network, true while it is connected
     * or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity; the lines after it then open
        // Start_Activity with CLEAR_TOP, matching the back and home icons.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), Start_Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(i);
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }


}
