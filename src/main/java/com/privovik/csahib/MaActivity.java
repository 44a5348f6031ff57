package com.privovik.csahib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MaActivity extends Activity {
    public Button b1;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.ma);
        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // starting an activity from run() is allowed. onDestroy cancels it if the screen closes first.
        handler.postDelayed(new Runnable(){
            // Splash screen shown for a fixed time before moving to SelActivity

            @Override
            public void run() {
                // This method will be executed once the timer is over
                MaActivity.this.finish();

                // Starts SelActivity after 4000 ms (4 s). This activity is finished as well, so
                // pressing back cannot return to the splash screen.
                Intent intent = new Intent(getApplicationContext(), SelActivity.class);
                startActivity(intent);
                // close this activity
                finish();
            }
        }, 4000);






    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
