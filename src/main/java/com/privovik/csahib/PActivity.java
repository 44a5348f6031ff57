/*
 * Shows a full-screen page with a fixed block of Devanagari verse text, a seek bar that sets the
 * text size, a tappable image that plays or pauses one bundled audio track, and banner and
 * interstitial ads. onCreate builds the views, starts both ad loads and creates the MediaPlayer.
 * The seek-bar callbacks resize the text and show the interstitial when the size is dropped below
 * 18. The single MediaPlayer is shared by the click handler, onBackPressed and onDestroy, and it
 * is released only in onDestroy.
 */
package com.privovik.csahib;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class PActivity extends Activity implements
		SeekBar.OnSeekBarChangeListener, View.OnClickListener {
	private Button test, spareButton;;
	/**
	 * Holds the last seek-bar progress so that onStopTrackingTouch can check the value the user
	 * let go at, since that callback gets no progress argument.
	 */
	int fontProgress=0;
	CircleImageView imageView;
	SeekBar seekBar;
	Typeface font;
	public TextView t1,t2;
	public Button b1;
	/**
	 * Created once in onCreate and kept for the activity's lifetime. Every play, pause and release
	 * call goes through this one instance.
	 */
	private MediaPlayer mp;
	private MediaPlayer mp11;
	/**
	 * Written only by the load callbacks in onCreate and read by displayInterstitialAds, so its
	 * value depends on whether the async load has finished.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.e);

		AdRequest adRequestInter = new AdRequest.Builder().build();

		// The load is asynchronous, so onCreate returns before either callback runs, and the ad
		// can only be shown after onAdLoaded has stored it.
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequestInter,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i(TAG, "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i(TAG, loadAdError.getMessage());
						mInterstitialAd = null;
					}
				});

		AdRequest adRequest=new AdRequest.Builder().build();
		// The layout must contain an AdView with this id, otherwise findViewById returns null and
		// loadAd throws.
		AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(adRequest);

		b1 = findViewById(R.id.b1);

		imageView = findViewById(R.id.imageView);
		imageView.setOnClickListener(this);
		// MediaPlayer.create prepares the player synchronously, so it can be started straight away
		// from onClick without waiting for a prepared callback.
		mp = MediaPlayer.create(this, R.raw.ch);
		seekBar = findViewById(R.id.seekBar);
		seekBar.setOnSeekBarChangeListener(this);
		mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){

			@Override
			public void onPrepared(MediaPlayer mp) {


			}
		});

		t1 = findViewById(R.id.t1);
		t2 = findViewById(R.id.t2);

		// createFromAsset throws if the font file is missing from the assets folder. The same
		// Typeface object is applied to both text views.
		font= Typeface.createFromAsset(getAssets(), "mangal.ttf");
		t1.setTypeface(font);
		t2.setTypeface(font);


		t1.setText("चौपाई साहिब");
		// The whole text is one literal joined with "+", and blank lines plus lines holding a
		// single space space out the stanzas inside the one TextView.
		t2.setText(

						"कबयो बाच बेनती ॥\n" +
						"\n" +
						"चौपई ॥\n" +
						"\n" +
						"हमरी करो हाथ दै रछा ॥\n" +
						"पूरन होइ चि्त की इछा ॥\n" +
						"तव चरनन मन रहै हमारा ॥\n" +
						"अपना जान करो प्रतिपारा ॥३७७॥\n" +
						"\n" +
						"हमरे दुशट सभै तुम घावहु ॥\n" +
						"आपु हाथ दै मोहि बचावहु ॥\n" +
						"सुखी बसै मोरो परिवारा ॥\n" +
						"सेवक सि्खय सभै करतारा ॥३७८॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"मो रछा निजु कर दै करियै ॥\n" +
						"सभ बैरिन कौ आज संघरियै ॥\n" +
						"पूरन होइ हमारी आसा ॥\n" +
						"तोरि भजन की रहै पियासा ॥३७९॥\n" +
						"\n" +
						"तुमहि छाडि कोई अवर न धयाऊं ॥\n" +
						"जो बर चहों सु तुमते पाऊं ॥\n" +
						"सेवक सि्खय हमारे तारियहि ॥\n" +
						"चुन चुन श्त्रु हमारे मारियहि ॥३८०॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"आपु हाथ दै मुझै उबरियै ॥\n" +
						"मरन काल त्रास निवरियै ॥\n" +
						"हूजो सदा हमारे प्छा ॥\n" +
						"स्री असिधुज जू करियहु ्रछा ॥३८१॥\n" +
						"\n" +
						"राखि लेहु मुहि राखनहारे ॥\n" +
						"साहिब संत सहाइ पियारे ॥\n" +
						"दीनबंधु दुशटन के हंता ॥\n" +
						"तुमहो पुरी चतुरदस कंता ॥३८२॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"काल पाइ ब्रहमा बपु धरा ॥\n" +
						"काल पाइ शिवजू अवतरा ॥\n" +
						"काल पाइ करि बिशन प्रकाशा ॥\n" +
						"सकल काल का कीया तमाशा ॥३८३॥\n" +
						"\n" +
						"जवन काल जोगी शिव कीयो ॥\n" +
						"बेद राज ब्रहमा जू थीयो ॥\n" +
						"जवन काल सभ लोक सवारा ॥\n" +
						"नमशकार है ताहि हमारा ॥३८४॥\n" +
						"\n" +
						"जवन काल सभ जगत बनायो ॥\n" +
						"देव दैत ज्छन उपजायो ॥\n" +
						"आदि अंति एकै अवतारा ॥\n" +
						"सोई गुरू समझियहु हमारा ॥३८५॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"नमशकार तिस ही को हमारी ॥\n" +
						"सकल प्रजा जिन आप सवारी ॥\n" +
						"सिवकन को सवगुन सुख दीयो ॥\n" +
						"श्त्रुन को पल मो बध कीयो ॥३८६॥\n" +
						"\n" +
						"घट घट के अंतर की जानत ॥\n" +
						"भले बुरे की पीर पछानत ॥\n" +
						"चीटी ते कुंचर असथूला ॥\n" +
						"सभ पर क्रिपा द्रिशटि करि फूला ॥३८७॥\n" +
						"\n" +
						"संतन दुख पाए ते दुखी ॥\n" +
						"सुख पाए साधन के सुखी ॥\n" +
						"एक एक की पीर पछानै ॥\n" +
						"घट घट के पट पट की जानै ॥३८८॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"जब उदकरख करा करतारा ॥\n" +
						"प्रजा धरत तब देह अपारा ॥\n" +
						"जब आकरख करत हो कबहूं ॥\n" +
						"तुम मै मिलत देह धर सभहूं ॥३८९॥\n" +
						"\n" +
						"जेते बदन स्रिशटि सभ धारै ॥\n" +
						"आपु आपुनी बूझि उचारै ॥\n" +
						"तुम सभ ही ते रहत निरालम ॥\n" +
						"जानत बेद भेद अरु आलम ॥३९०॥\n" +
						"\n" +
						"निरंकार न्रिबिकार न्रिल्मभ ॥\n" +
						"आदि अनील अनादि अस्मभ ॥\n" +
						"ताका मूड़्ह उचारत भेदा ॥\n" +
						"जाको भेव न पावत बेदा ॥३९१॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"ताकौ करि पाहन अनुमानत ॥\n" +
						"महां मूड़्ह कछु भेद न जानत ॥\n" +
						"महांदेव कौ कहत सदा शिव ॥\n" +
						"निरंकार का चीनत नहि भिव ॥३९२॥\n" +
						"\n" +
						"आपु आपुनी बुधि है जेती ॥\n" +
						"बरनत भिंन भिंन तुहि तेती ॥\n" +
						"तुमरा लखा न जाइ पसारा ॥\n" +
						"किह बिधि सजा प्रथम संसारा ॥३९३॥\n" +
						"\n" +
						"एकै रूप अनूप सरूपा ॥\n" +
						"रंक भयो राव कहीं भूपा ॥\n" +
						"अंडज जेरज सेतज कीनी ॥\n" +
						"उतभुज खानि बहुरि रचि दीनी ॥३९४॥\n" +
						"\n" +
						"\n" +
						" \n" +
						"कहूं फूलि राजा ह्वै बैठा ॥\n" +
						"कहूं सिमटि भयो शंकर इकैठा ॥\n" +
						"सगरी स्रिशटि दिखाइ अच्मभव ॥\n" +
						"आदि जुगादि सरूप सुय्मभव ॥३९५॥\n" +
						"\n" +
						"अब ्रछा मेरी तुम करो ॥\n" +
						"सि्खय उबारि असि्खय स्घरो ॥\n" +
						"दुशट जिते उठवत उतपाता ॥\n" +
						"सकल मलेछ करो रण घाता ॥३९६॥\n" +
						"\n" +
						"जे असिधुज तव शरनी परे ॥\n" +
						"तिन के दुशट दुखित ह्वै मरे ॥\n" +
						"पुरख जवन पगु परे तिहारे ॥\n" +
						"तिन के तुम संकट सभ टारे ॥३९७॥\n" +
						"\n" +
						"जो कलि कौ इक बार धिऐहै ॥\n" +
						"ता के काल निकटि नहि ऐहै ॥\n" +
						"्रछा होइ ताहि सभ काला ॥\n" +
						"दुशट अरिशट टरे ततकाला ॥३९८॥\n" +
						"\n" +
						"क्रिपा द्रिशाटि तन जाहि निहरिहो ॥\n" +
						"ताके ताप तनक महि हरिहो ॥\n" +
						"रि्धि सि्धि घर मों सभ होई ॥\n" +
						"दुशट छाह छ्वै सकै न कोई ॥३९९॥\n" +
						"\n" +
						"एक बार जिन तुमैं स्मभारा ॥\n" +
						"काल फास ते ताहि उबारा ॥\n" +
						"जिन नर नाम तिहारो कहा ॥\n" +
						"दारिद दुशट दोख ते रहा ॥४००॥\n" +
						"\n" +
						"खड़ग केत मैं शरनि तिहारी ॥\n" +
						"आप हाथ दै लेहु उबारी ॥\n" +
						"सरब ठौर मो होहु सहाई ॥\n" +
						"दुशट दोख ते लेहु बचाई ॥४०१॥\n" +
						"\n" +
						"क्रिपा करी हम पर जगमाता ॥\n" +
						"ग्रंथ करा पूरन सुभ राता ॥\n" +
						"किलबिख सकल देह को हरता ॥\n" +
						"दुशट दोखियन को छै करता ॥४०२॥\n" +
						"\n" +
						"स्री असिधुज जब भए दयाला ॥\n" +
						"पूरन करा ग्रंथ ततकाला ॥\n" +
						"मन बांछत फल पावै सोई ॥\n" +
						"दूख न तिसै बिआपत कोई ॥४०३॥\n" +
						"\n" +
						"अड़ि्ल ॥\n" +
						"सुनै गुंग जो याहि सु रसना पावई ॥\n" +
						"सुनै मूड़्ह चित लाइ चतुरता आवई ॥\n" +
						"दूख दरद भौ निकट न तिन नर के रहै ॥\n" +
						"हो जो याकी एक बार चौपई को कहै ॥४०४॥\n" +
						"\n" +
						"चौपई ॥\n" +
						"स्मबत स्त्रह सहस भणि्जै ॥\n" +
						"अरध सहस फुनि तीनि कहि्जै ॥\n" +
						"भाद्रव सुदी अशटमी रवि वारा ॥\n" +
						"तीर सतु्द्रव ग्रंथ सुधारा ॥४०५॥\n" +
						"\n" +
						"इति स्री चरित्र पख्याने त्रिया चरित्रे मंत्री भूप स्मबादे चार सौ चार चरित्र समापतम सतु सुभम सतु ॥४०३॥७१३४॥ अफजूं ॥"
		);


	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
		// setTextSize(float) takes the value in scaled pixels, so a progress of 30 draws the body
		// text at 30sp while the user drags. The title in t1 keeps its size.
		fontProgress=progresValue;
		t2.setTextSize(progresValue);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Text size may not go below 18; dropping under it resets the bar and shows an ad.
		if(fontProgress<18) {
			fontProgress=18;
			// setProgress fires onProgressChanged again with fromUser set to false, and that call
			// resets the text size to 18sp. For example, a release at 10 makes the text jump back
			// from 10sp to 18sp.
			seekBar.setProgress(18);
			// The interstitial is shown on every release below 18, but only if an ad has already
			// loaded.
			displayInterstitialAds();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Runs after super has started finishing the activity; the player is paused here and
		// released in onDestroy.
		mp.pause();

	}

	@Override
	protected void onDestroy() {
		// The player is released before super.onDestroy, and after this point mp must not be used
		// again.
		mp.release();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Only the image view has this activity set as its click listener, so other views never
		// reach the playback toggle.
		if(v==imageView){
			// Dexter runs the permission check asynchronously, while the play or pause toggle
			// below goes ahead at once without waiting for the result.
			runtimePermission();
			// The image shows the opposite state to the player: pausing it sets the pl drawable,
			// and starting it sets the pause drawable.
			if(mp.isPlaying()){
				imageView.setImageResource(R.drawable.pl);
				mp.pause();
			}
			else{
				imageView.setImageResource(R.drawable.pause);
			mp.start();
		mp.start();}
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {


			}
		});
		}
	}


	public void runtimePermission(){
	// The check is repeated on every tap. If the permission is already granted, Dexter calls
	// onPermissionGranted without showing a dialog.
	Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
		@Override
		public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
		}

		@Override
		public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
		}

		@Override
		public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
			// Calling continuePermissionRequest lets the system permission dialog appear after the
			// rationale case. Without it, Dexter would wait on the token.
			permissionToken.continuePermissionRequest();

		}
		}).check();

}

	public void displayInterstitialAds() {
		// mInterstitialAd is null until onAdLoaded runs, and it goes back to null after a failed
		// load. In both cases only a debug message is logged and nothing is shown.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(PActivity.this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}
}
