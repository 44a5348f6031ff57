/*
 * Shows a full-screen reading screen for a long transliterated text, with a seek bar that sets the
 * text's font size and a round image that toggles playback of a bundled audio track. onCreate
 * builds the layout, starts loading a banner ad and an interstitial ad, creates the MediaPlayer
 * and wires the listeners; after that, callbacks drive everything. The player is shared by
 * onClick, onBackPressed and onDestroy, and must not be used after onDestroy releases it. The load
 * callback fills the interstitial field asynchronously, and the field is read only when playback
 * is paused.
 */
package com.privovik.csahib;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

/**
 * Implements both listener interfaces itself, so the seek bar and the image view are given this as
 * their listener, and the callbacks below share its fields directly.
 */
public class EActivity extends Activity implements SeekBar.OnSeekBarChangeListener , View.OnClickListener{
public TextView t1,t2;
public Button b1;
/**
 * Last size set by the seek bar, in sp; onStopTrackingTouch reads it on release to decide whether
 * to raise it to 18.
 */
int fontProgress= 0;
CircleImageView imageView;
 private Button test;
 private MediaPlayer mediaPlayer;
 SeekBar seekBar;
 private MediaPlayer mp;
 /**
  * Stays null until the load callback succeeds and is set back to null on failure;
  * displayInterstitialAds checks it before showing.
  */
 private InterstitialAd mInterstitialAd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform refuses to
        // change window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.e);
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // Loading is asynchronous: onCreate continues at once, and the result arrives later in one
        // of the two callbacks below.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequestInter,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // With the field cleared, a later pause only logs instead of trying to
                        // show an ad.
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest = new AdRequest.Builder().build();
        // findViewById can only find R.id.adView after setContentView has inflated R.layout.e,
        // which is why every lookup in onCreate comes after it.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        b1 = findViewById(R.id.b1);
        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);

        // MediaPlayer.create returns a player that is already prepared, so onClick can call start
        // directly without waiting for any prepared callback.
        mediaPlayer = MediaPlayer.create(this,R.raw.ch);
        seekBar = findViewById(R.id.seekBar);
        // From here on, every change of the seek bar's position calls onProgressChanged on this
        // activity.
        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        // t1 shows the title, and t2 holds the whole text as one string with \n line breaks; only
        // t2's size is tied to the seek bar.
        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t1.setText("Chaupai Sahib");
        t2.setText(" Patshai Dasvi\n" +
                "Kabio Vach Bainti\n" +
                "Chaupai\n" +
                "\n" +
                "hamri kro hath dai rchcha.\n" +
                "pooran hoeh chit ki eichcha.\n" +
                "tav charnan mun rehai hmara.\n" +
                "apna jan kro pritipara. (1)\n" +
                "\n" +
                "hamrai dust sabhai tum ghao\n" +
                "aapu hath dai moeh bachavo;\n" +
                "sukhi basaimoro privara\n" +
                "saivak sikh sbhai kartara. (2)\n" +
                "\n" +
                "mo rchcha nij kr dai kriye.\n" +
                "sabh bairn ko aij sunghriye.\n" +
                "pooran hoeh hmari aasa.\n" +
                "tor bhjan ki rehai piaasa. (3)\n" +
                "\n" +
                "tumeh chadi koei avr na dhiyaoun\n" +
                "jo bar chon so tum tai paoon.\n" +
                "saivk sikh hmarai tariaeh\n" +
                "chuni chuni strhmarai mariaeh. (4)\n" +
                "\n" +
                "aap hath dai mujhai obriyai\n" +
                "mrn kal ka tras nivriaye.\n" +
                "hoojo sda hamaraipchcha\n" +
                "sri asidhuj joo kriyo rchcha. (5)\n" +
                "\n" +
                "rakh laiho mohe rakhan harai\n" +
                "sahib sant shaeh piyarai\n" +
                "deen bundhu dustan kai hunta\n" +
                "tum ho puri chtur dus kunta. (6)\n" +
                "kal paeh brhma bup dhra.\n" +
                "kal paeh siv joo avtra.\n" +
                "kal paeh kr bisnu prkasa\n" +
                "skl kal ka kia tmasa. (7)\n" +
                "\n" +
                "jvan kal jogi siv kio\n" +
                "baid raj brahma joo thio\n" +
                "jvn kal sabh lok svara\n" +
                "nmskar hai taeh hmara. (8)\n" +
                "\n" +
                "jvn kal sabh jagat bnaio\n" +
                "dev daint jchchan oopjaio\n" +
                "adi aunti aikai avtara\n" +
                "soei guru smjhiayho hmara (9)\n" +
                "\n" +
                "nmskar tis hi ko hamari\n" +
                "skal prja jin aap svari\n" +
                "sivkn ko siv gun sukh dio\n" +
                "sttrun ko pul mo bdh kio. (10)\n" +
                "\n" +
                "ghat ghat kai antar ki jant\n" +
                "bhlai burai ki pir pachant\n" +
                "chiti tai kunchrasthoola\n" +
                "sabh par kirpa diristi kar phoola. (11)\n" +
                "\n" +
                "suntun dukh paai tai dukhi\n" +
                "sukh paai sadhun kai sukhi\n" +
                "aik aik ki pir pchanain\n" +
                "ghat ghat kai put put ki janai. (12)\n" +
                "\n" +
                "jub oodkrkh kra kartara\n" +
                "prja dhrt tab dai apara\n" +
                "jub aakrkh kart ho kabhoon\n" +
                "tum mai milat dai dhr sbhhoon (13)\n" +
                "\n" +
                "jaitai bdan sirsti sbh dharai\n" +
                "aap aapni boojh oocharai\n" +
                "tum sabh hi tai reht niralm\n" +
                "jant baid bhaid ar aalm (14)\n" +
                "\n" +
                "nirankar niribkar nirlunbh\n" +
                "adi anil anadi asunbh\n" +
                "ta ka moorh oocharut bhaida\n" +
                "ja ko bhaiv na pavat baida. (15)\n" +
                "ta ko kar pahn anumant\n" +
                "maha moorh kcho bhaid na jant\n" +
                "mahadaiv ko keht sda siv\n" +
                "nirankar ka chint neh bhiv. (16)\n" +
                "\n" +
                "aap aapni budhi hai jaiti\n" +
                "barnt bhinun bhinun tuhe taiti\n" +
                "tumra lkha na jaeh psara\n" +
                "keh bidhi sja prthm sunsara. (17)\n" +
                "\n" +
                "aikai roop anoop sroopa\n" +
                "runk bhyo rav kehi bhoopa\n" +
                "andj jairj saitj kini\n" +
                "ootbhuj khani bhor rchi deeni (18)\n" +
                "\n" +
                "kahoon phool raja hvai baitha\n" +
                "kahoon simit bhio sunkr aikaitha\n" +
                "sgri sirsti dikhaeh achunbhv\n" +
                "adi jugadi sroop suyunbhv. (19)\n" +
                "\n" +
                "ab rchcha mairi tum kro\n" +
                "sikh oobari asikh soghro\n" +
                "dust jitai oothvat ootpata\n" +
                "skal mlaich kro run ghata. (20)\n" +
                "\n" +
                "jai asidhuj tav sarni parai\n" +
                "tin kai dusht dukhit hvai mrai\n" +
                "purkh jvan pug parai tiharai\n" +
                "tin kai tum sunkt sabh tarai. (21)\n" +
                "\n" +
                "jo kal ko eik bar dhiaai hai\n" +
                "ta kai kal nikti neh aai hai\n" +
                "rchcha hoeh taeh sabh kala\n" +
                "dust arist train tatkala. (22)\n" +
                "\n" +
                "kirpa diristi tun jaeh nihriho\n" +
                "ta kai tap tnak mo herho.\n" +
                "ridhdhi sidhdhi ghar mo sabh hoei\n" +
                "dust chah chvai skai na koei. (23)\n" +
                "\n" +
                "aik bar jin tumai sunbhara\n" +
                "kal phas tai taeh oobara\n" +
                "jin nar nam tiharo kaha\n" +
                "darid dust dokh tai raha. (24)\n" +
                "\n" +
                "kharag kait mai sarni tehari\n" +
                "aap hath dai laio oobari\n" +
                "sarb thor mo hohu sahaei\n" +
                "dust dokh tai laiho bchaei. (25)\n" +
                "\n" +
                "Kripaa kari ham par jagmaataa||\n" +
                "Granth karaa pooran subh raataa||\n" +
                "Kilbikh sakal deh ko hartaa||\n" +
                "Dusht dokhiyan ko chhai kartaa ||26||\n" +
                "Sri asidhuj jab bhae dayaalaa||\n" +
                "Pooran karaa granth tatkaalaa||\n" +
                "Man baanchhat phal paavai soee||\n" +
                "Dookh na tisai biaapat koee||27||\n" +
                "\n" +
                "Arhil\n" +
                "\n" +
                "Sunai gung jo yaahe su rasnaa paavaee||\n" +
                "Sunai moorh chit laae chaturtaa aavaee||\n" +
                "Dookh dard bhau nikath na tin nar ke rahai||\n" +
                "Ho jo yaaki ek baar chaupai ko kahai||28||\n" +
                "\n" +
                "Chaoupai\n" +
                "\n" +
                "Sanbhat satrah sahas bhanijai||\n" +
                "Aradh sahas phun teen kahijai||\n" +
                "Bhaadrav sudi ashtami ravi vaaraa||\n" +
                "Teer satuddrav granth sudhaaraa||29||\n" +
                "\n" +
                "Swaiyaa\n" +
                "\n" +
                "Paahe gahe jab te tumre tab te kou aankh tare nahi aanyo||\n" +
                "Raam Raheem Puraan Kuraan aneyk kahai mat eyk na maanyo||\n" +
                "Sinmrit Shaastra Bed sabhai bahu bhed kahai ham ek naa jaanyo||\n" +
                "Sri asipaan kripaa tumri kar mai na kahyo sabh tohe bakhaanyo||863||\n" +
                "\n" +
                "Dohraa\n" +
                "\n" +
                "Sagal duaar kau chhaad kai gahyo tuhaaro duaar||\n" +
                "Bahe gahe ki laaj as Gobind daas tuhaar||864||");



    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


     // Stored so that onStopTrackingTouch can tell on release whether the size ended below the
     // floor.
     fontProgress = progress;
     // The progress value is used directly as the size in sp, so progress 24 gives 24 sp text.
     // This also runs when the code changes the progress, as setProgress does in
     // onStopTrackingTouch.
     t2.setTextSize(progress);


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The floor applies only on release, so sizes below 18 show briefly during a drag. For
     * example, releasing at 5 sets fontProgress to 18, and the setProgress call makes
     * onProgressChanged set 18 sp.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Keep the text size from staying below 18
        if (fontProgress < 18){
            fontProgress =18;
            // setProgress calls onProgressChanged with 18, which sets the text size and stores 18
            // again; since 18 is not below 18, the next release leaves it alone and nothing
            // repeats.
            seekBar.setProgress(fontProgress);
        }
    }


    @Override
public void onBackPressed() {
super.onBackPressed();
   // Stops the audio as the screen closes; onDestroy then releases the player.
   mediaPlayer.pause();

}

    @Override
    protected void onDestroy() {
        // Releasing frees the player's native resources, and mediaPlayer must not be used after
        // this call, so it has to stay the last use of the player.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the image view registers this activity as its click listener, so this branch is the
        // one path through onClick.
        if(view == imageView)
        {
            // The permission request is started on every tap, and its answer is not awaited:
            // playback below goes ahead at once, whatever the answer turns out to be.
            runtimePermission();
            // Playback state decides the toggle. If the track is playing, the image shows the play
            // icon and the player pauses. Otherwise the image shows the pause icon and the player
            // starts. Either way, the icon shows what the next tap will do.
            if (mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.pl);
                mediaPlayer.pause();
                // An interstitial is offered only on pause, and only if one has finished loading
                // by then.
                displayInterstitialAds();
            } else {
                imageView.setImageResource(R.drawable.pause);
                // On a player that was paused, start resumes from the paused position rather than
                // from the beginning.
                mediaPlayer.start();


                mediaPlayer.start();
            }

            // Each tap sets a new completion listener, replacing the one set on the previous tap.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                }
            });


        }
    }
    public void runtimePermission(){
        // Dexter asks the system for the permission and reports the outcome through this listener;
        // nothing is requested until check() is called at the end of the chain.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {


            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing the token lets Dexter go on to the system dialog. Without it, the
                // request would stay pending whenever the platform says a rationale should be
                // shown.
                permissionToken.continuePermissionRequest();
            }
        }).check();

    }
    public void displayInterstitialAds(){
        // A null field covers both cases: the ad has not loaded yet, or loading failed.
        if (mInterstitialAd != null) {

            // show needs the current Activity to display the full-screen ad over it.
            mInterstitialAd.show(this);
        } else {

            // This logs under the literal tag "TAG", not the statically imported TAG constant used
            // by the load callbacks in onCreate.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }
}
