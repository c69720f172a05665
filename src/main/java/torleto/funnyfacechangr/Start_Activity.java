/*
 * Start screen that sets up StartApp ads and a four-button animated menu, then sends the user to
 * the editor, the saved-work gallery, a share sheet or the store listing. onCreate initialises the
 * SDK and splash before the layout is shown. It then starts a one-ad native request, answered
 * later through nativeAdListener, wires the menu with this activity as its click listener, and
 * styles the header with an asset font. Sub-button clicks arrive in onSubBtnClick by index.
 * startAppAd is told of resume, pause and back presses, and Back leads to ExitActivity.
 */
package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import arcanelux.animationmenu.AnimationMenu;
import arcanelux.animationmenu.AnimationMenuOnClickListener;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;

public class Start_Activity extends Activity implements AnimationMenuOnClickListener{


	
	ImageView btnstart,btnmoreapp;
	TextView header;
	Cursor videocursor;
	private static final int SELECT_PICTURE = 1;
	RelativeLayout layout;
	private ImageButton ibAnimationMenuMainBtn;
	private AnimationMenu mAnimationMenu;
	private Context mContext;
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	private NativeAdDetails nativeAd = null;
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the splash and the native ad request below, which both go through the
		// StartApp SDK.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState,
		        new SplashConfig()
		            .setTheme(SplashConfig.Theme.ASHEN_SKY)
		            .setLogo(R.drawable.logo_funny_128)
		            .setAppName(Glob.apps_name));
		setContentView(R.layout.start_activity);
		
		// Asks for a single native ad whose 150x150 image is fetched automatically; the result
		// comes back later in nativeAdListener, a field declared further down.
		startAppNativeAd.loadAd(new NativeAdPreferences()
        .setAdsNumber(1)                // Number of ads
        .setAutoBitmapDownload(true)    // Auto-download images
        .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150),     // Image size
        nativeAdListener);              // Ad event listener 
		
		mContext = this;
		
		mAnimationMenu = findViewById(R.id.animationMenu1);
        mAnimationMenu.setAnimationMenuOnClickListener(this);
        mAnimationMenu.setDirection(509);
        ibAnimationMenuMainBtn = findViewById(R.id.btnAnimationMenuMainBtn);
        mAnimationMenu.setMainBtn(ibAnimationMenuMainBtn);
        // Sub buttons in order: share, start, my work, rate us
        mAnimationMenu.addSubBtn(R.drawable.btn_share, 80, 80);
        mAnimationMenu.addSubBtn(R.drawable.editor_start, 80, 80);
        mAnimationMenu.addSubBtn(R.drawable.editor_mywork, 80, 80);
        mAnimationMenu.addSubBtn(R.drawable.editor_rateus, 80, 80);
        
		header=findViewById(R.id.textheader);
		Typeface type = Typeface.createFromAsset(getAssets(),"LittleLordFontleroyNF.otf");
		header.setTypeface(type);
		header.setText(Glob.apps_name);
	
	}
	@Override
	public void onMainBtnClick(AnimationMenu menu) {
		
		
	}
	
	@Override
	public void onSubBtnClick(AnimationMenu menu, int subBtnIndex) {
		
		// Only clicks from this screen's menu are handled. subBtnIndex follows the order of the
		// addSubBtn calls in onCreate, so reordering those calls changes which action each index
		// triggers.
		if (menu == mAnimationMenu) {
			switch (subBtnIndex) {
			case 0:
				try
				{	
					// The package name is appended straight after Glob.share_string, with no
					// separator added here.
					String shareString = Glob.share_string+Glob.package_name;
					Intent sendIntent = new Intent();					   
					sendIntent.setAction(Intent.ACTION_SEND); 
					sendIntent.setType("text/plain"); 
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareString);
					startActivity(sendIntent);
					// Any Exception or NoClassDefFoundError is caught and dropped, so a failed
					// share leaves this screen as it was.
					overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);}catch(NoClassDefFoundError ncdf){}catch(Exception e){}
				break;
			case 1:
			try
			{
				Intent mainIntent=new Intent(getApplicationContext(), Main_Activity.class);
				// CLEAR_TOP together with finish() replaces this screen with the editor, so Back
				// from there cannot return to this finished activity.
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainIntent);
				finish();
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			   }catch(NoClassDefFoundError ncdf){}catch(Exception e){}
			break;
			case 2:
				try
				{	
					// Same replace-and-finish pattern as the editor case, but for the saved-work
					// gallery.
					Intent gallerIntent = new Intent(getApplicationContext(), MyGallary_Activity.class);
					gallerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity( gallerIntent);
					finish();
					overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				}catch(NoClassDefFoundError ncdf){}catch(Exception e){}
			break;
	
			case 3:
				try
				{	
					// Opens the store listing with ACTION_VIEW; if no app can handle it,
					// ActivityNotFoundException is caught and a toast is shown instead.
					Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=torleto.funnyfacechangr");
					Intent marketIntent=new Intent(Intent.ACTION_VIEW, marketUri);
					startActivity(marketIntent);
					overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				}
				catch(ActivityNotFoundException e)
				{
					Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
				}
				catch(NullPointerException e){
					
				}
				catch(NoClassDefFoundError ncdf){}
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			break;
					
			default:		
			break;
			}
		}
	}
	
	
	public boolean isOnline() {
	    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
	    // True only when an active network exists and is connected or connecting; the null check
	    // short-circuits before isConnectedOrConnecting is reached.
	    return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // Forwarded so startAppAd follows this activity's resume and pause.
        startAppAd.onResume();
    }
 
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    // Callbacks for the native ad request
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {
            // Takes only the first ad. An empty list leaves nativeAd unchanged, which is null
            // until an ad has arrived.
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
            if (nativeAdsList.size() > 0) {
                nativeAd = nativeAdsList.get(0);
            }
        	if (nativeAd != null) {
    			// The impression is reported for each received ad, whether or not the free-app
    			// views exist to display it.
    			nativeAd.sendImpression(Start_Activity.this);
                if (imgFreeApp != null && txtFreeApp != null) {
                    imgFreeApp.setEnabled(true);
                    txtFreeApp.setEnabled(true);
                    imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
             	    txtFreeApp.setText(nativeAd.getTitle());

                }
    		}
        }
 
        @Override
        public void onFailedToReceiveAd(Ad arg0) {
        	// The error text is shown only when the view is present; otherwise a failure has no
        	// visible effect.
        	if (txtFreeApp != null) {
        	    txtFreeApp.setText("Error while loading Native Ad");
        	}
         }
    };
	
	@Override
	public void onBackPressed() {
	  try{
		  // startAppAd sees the back press first. Then ExitActivity is opened with CLEAR_TOP and
		  // this screen is finished; super.onBackPressed is never called.
		  startAppAd.onBackPressed();
		  Intent exit=new Intent(getApplicationContext(), ExitActivity.class);
		  exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		  startActivity(exit);
		  finish();
	  }catch(NoClassDefFoundError ncdf){}
	}
}
