/*
 * Checks that each reading screen shows its title and text, that the slider changes the text size
 * while it is dragged, and that a release below 18 lifts the size to 18. For the Devanagari
 * screen, it also checks that such a release shows an interstitial. The static helpers here are
 * shared with PlaybackTest.
 */
package com.privovik.csahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The two reading screens: their text, its size and the interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Before
    public void setUp() {
        knowTheTrack();
    }

    /** Tells the host about R.raw.ch, as a device knows its media. */
    static void knowTheTrack() {
        // ShadowMediaPlayer must have info for a source before it can load it; here the track
        // lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.privovik.csahib/" + R.raw.ch),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clearing the log makes interstitialShown see only the messages written during the
        // current test.
        ShadowLog.clear();
    }

    static float sp(TextView view, int size) {
        // Converts sp to pixels with the screen's density, because getTextSize returns pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                view.getResources().getDisplayMetrics());
    }

    static boolean interstitialShown() {
        // Matches the exact message that InterstitialAd.show logs under the Ads tag.
        return ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad shown"));
    }

    @Test
    public void romanTextFollowsTheSliderDownToEighteen() {
        EActivity screen = Robolectric.buildActivity(EActivity.class).setup().get();
        assertEquals("Chaupai Sahib", screen.t1.getText().toString());
        assertTrue(screen.t2.getText().toString().startsWith(" Patshai Dasvi\nKabio Vach Bainti"));

        screen.seekBar.setProgress(30);
        assertEquals(sp(screen.t2, 30), screen.t2.getTextSize(), 0.01f);

        // A size of 5 is applied while dragging; only the release lifts it to 18.
        screen.seekBar.setProgress(5);
        assertEquals(sp(screen.t2, 5), screen.t2.getTextSize(), 0.01f);
        screen.onStopTrackingTouch(screen.seekBar);
        assertEquals(18, screen.seekBar.getProgress());
        assertEquals(sp(screen.t2, 18), screen.t2.getTextSize(), 0.01f);
    }

    @Test
    public void devanagariTextInMangalAndAnAdBelowEighteen() {
        PActivity screen = Robolectric.buildActivity(PActivity.class).setup().get();
        // Lets the posted ad load finish before the slider is released.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("चौपाई साहिब", screen.t1.getText().toString());
        assertTrue(screen.t2.getText().toString().startsWith("कबयो बाच बेनती ॥"));
        // Robolectric records a typeface made from an asset under the asset's file name.
        assertEquals("mangal.ttf",
                shadowOf(screen.t2.getTypeface()).getFontDescription().getFamilyName());

        screen.seekBar.setProgress(40);
        screen.onStopTrackingTouch(screen.seekBar);
        // 40 is above the floor, so releasing there shows no ad.
        assertEquals(false, interstitialShown());

        screen.seekBar.setProgress(3);
        screen.onStopTrackingTouch(screen.seekBar);
        assertEquals(18, screen.seekBar.getProgress());
        assertEquals(sp(screen.t2, 18), screen.t2.getTextSize(), 0.01f);
        assertTrue(interstitialShown());
    }
}
