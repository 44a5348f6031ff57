/*
 * Shows a full-screen screen without a title bar, whose two buttons share one click handler that
 * starts the reading activity for the chosen version.
 */
package com.privovik.csahib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Lets the reader choose a version of the text: Roman letters in EActivity, Devanagari in
 * PActivity. The splash screen opens it.
 */
public class SelActivity extends Activity implements View.OnClickListener {
    /**
     * Public so tests can click the buttons directly; onCreate sets both.
     */
    public Button e, p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because Android refuses a window feature once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.sel);
        e = findViewById(R.id.e);
        p = findViewById(R.id.p);
        e.setOnClickListener(this);
        p.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Picks the target by identity, so any view other than e opens PActivity; this listener is
        // set only on e and p.
        startActivity(new Intent(this, view == e ? EActivity.class : PActivity.class));
    }
}
