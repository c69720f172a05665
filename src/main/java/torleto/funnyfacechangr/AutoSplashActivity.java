package torleto.funnyfacechangr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AutoSplashActivity extends Activity 
{

	TextView header;
	Thread background;
	/** The wait and hand-over; a fresh thread runs it again when the splash comes back. */
	Runnable handOver;
	
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autosplash);
        header=findViewById(R.id.textheader);
        Typeface type = Typeface.createFromAsset(getAssets(),"LittleLordFontleroyNF.otf");
        header.setTypeface(type);
        header.setText(Glob.apps_name);
        
        
        
        // The two-second wait runs off the UI thread, so the splash can draw instead of freezing.
        background = new Thread() {
            public void run() {               
               try {
                sleep(2 * 1000);
                Intent i = new Intent(getApplicationContext(), Start_Activity.class);
                
                // clear activities above the start screen from the back stack
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Finishing the splash removes it from the back stack, so Back never returns to
                // it.
                finish();
                startActivity(i);
                // This must follow startActivity or finish directly to replace the default
                // transition.
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                
               } catch (Exception e) {
            
               }
            }
          };
          
          handOver = background;
          background.start();
        
    }

    // Leaving the splash (Back or Home) cancels the wait, so the start screen doesn't open after
    // the user left; coming back starts it again.
    @Override
    protected void onStop() {
        super.onStop();
        background.interrupt();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        background = new Thread(handOver);
        background.start();
    }
}
