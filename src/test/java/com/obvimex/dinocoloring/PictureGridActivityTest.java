/*
 * Robolectric tests of the picture picker screen, opened the way the main menu opens it, with its
 * looper idled before views are read. The helpers give the tests the page counter text, arrow
 * presses with delayed work run, the first picture of the top row and the footer row. The tests
 * cover paging limits, the bundled drawables, ad requests with and without the shared "paid"
 * preference, a saved preview file taking over on resume, and the footer's share, store and rate
 * buttons. Tests that need "paid" must write it before the activity is built.
 */
package com.obvimex.dinocoloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.PictureAdapter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PictureGridActivityTest {

    /** Opens the picker the way the app does: the main menu's start button. */
    static ActivityController<PictureGridActivity> openPicker() {
        // The picker is built from the intent the start button produces, so it gets the same
        // extras the app sends.
        Intent intent = MainActivityTest.tapStart(MainActivityTest.start());
        ActivityController<PictureGridActivity> controller =
                Robolectric.buildActivity(PictureGridActivity.class, intent).setup();
        // Runs work that setup posted to the main looper, so the list is bound and laid out before
        // any test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The page counter as shown; the current page's number must be laid out with room to show. */
    static String counter(PictureGridActivity activity) {
        TextView current = activity.findViewById(R.id.picture_list_current);
        // Matching text alone would pass even if the number were squeezed to zero width, so the
        // width is checked too.
        assertTrue(current.getWidth() > 0);
        return current.getText() + "/"
                + ((TextView) activity.findViewById(R.id.picture_list_last)).getText();
    }

    static void press(PictureGridActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Runs main-looper tasks due within two seconds, so work that the click posts with a delay
        // has run before the counter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static ImageView firstPicture(PictureGridActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Child 0 is the top row on screen; the picture is nested inside that row's first card.
        return list.getChildAt(0).findViewById(R.id.first_card_view).findViewById(R.id.picture);
    }

    static View footer(PictureGridActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Position 15 is the last of the 16 items; scrolling and idling bind its view holder,
        // without which the lookup returns null.
        list.scrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(15).itemView;
    }

    @Test
    public void arrowsStepOnePageAndTheCounterFollows() {
        PictureGridActivity activity = openPicker().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("1/16", counter(activity));
        // Left on page 1 leaves the counter at 1: there is no page 0.
        press(activity, R.id.picture_list_left);
        assertEquals("1/16", counter(activity));
        press(activity, R.id.picture_list_right);
        press(activity, R.id.picture_list_right);
        assertEquals("3/16", counter(activity));
        press(activity, R.id.picture_list_left);
        assertEquals("2/16", counter(activity));
        // Twenty presses from page 2 would reach 22 without a limit; the counter stopping at 16
        // shows the right arrow stops at the last page.
        for (int i = 0; i < 20; i++) {
            press(activity, R.id.picture_list_right);
        }
        assertEquals("16/16", counter(activity));
        // On the last page the footer, with its share button, is part of the view hierarchy.
        assertNotNull(activity.findViewById(R.id.share_button));
    }

    @Test
    public void everyListedPictureHasItsLineArtAndPreview() {
        PictureGridActivity activity = openPicker().get();
        PictureAdapter adapter = (PictureAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // 60 picture ids, while the list has 16 items, so one item holds several pictures.
        assertEquals(60, adapter.pictureIds.size());
        for (int id : adapter.pictureIds) {
            int art = activity.getResources().getIdentifier("dino" + id, "drawable", activity.getPackageName());
            Bitmap lineArt = BitmapFactory.decodeResource(activity.getResources(), art);
            // The top-left pixel of each line art must be transparent.
            assertEquals(Color.TRANSPARENT, lineArt.getPixel(0, 0));
            // getIdentifier gives 0 for a missing resource, so this fails for any id without a
            // preview drawable.
            assertNotEquals(0, activity.getResources().getIdentifier("dino_preview" + id, "drawable", activity.getPackageName()));
        }
    }

    @Test
    public void unpaidTapShowsTheInterstitialWhoseCloseOpensThePictureAndLoadsTheNextAd() {
        PictureGridActivity activity = openPicker().get();
        // Kept so identity can be compared after the tap.
        AdRequest first = activity.interstitialAd.request;
        assertTrue(activity.interstitialAd.isLoaded());
        // No idling follows the click, so showing the ad, closing it and starting the colouring
        // screen all happen within performClick.
        firstPicture(activity).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColoringActivity.class.getName(), intent.getComponent().getClassName());
        // Picture 41 is the first one listed; the default 0 makes a missing extra fail.
        assertEquals(41, intent.getIntExtra("number", 0));
        assertTrue(activity.interstitialAd.isLoaded());
        // Reference comparison: a new request object means another ad load began after the close.
        assertTrue(first != activity.interstitialAd.request);
    }

    @Test
    public void paidMakesNoAdRequestAndATapOpensThePictureAtOnce() {
        // Committed before the activity is built, so its start-up already reads "paid" as true.
        MainActivityTest.prefs().edit().putBoolean("paid", true).commit();
        PictureGridActivity activity = openPicker().get();
        // A null request means no load was made for that ad.
        assertNull(activity.interstitialAd.request);
        assertNull(activity.rewardedAd.request);
        assertNull(((AdView) activity.findViewById(R.id.ad_view_grid)).request);
        firstPicture(activity).performClick();
        assertEquals(41, shadowOf(activity).getNextStartedActivity().getIntExtra("number", 0));
        // Still null after the tap: opening a picture loads no ad when paid.
        assertNull(activity.interstitialAd.request);
    }

    @Test
    public void unpaidRequestsEveryAdAndTheBannerCarriesTheGRating() {
        PictureGridActivity activity = openPicker().get();
        assertNotNull(activity.rewardedAd.request);
        AdRequest banner = ((AdView) activity.findViewById(R.id.ad_view_grid)).request;
        // Only the banner's AdMob extras carry the G content rating; the interstitial request has
        // no such bundle.
        assertEquals("G", banner.getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
        assertNull(activity.interstitialAd.request.getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void aSavedPreviewReplacesTheBundledOneOnResume() throws Exception {
        ActivityController<PictureGridActivity> controller = openPicker();
        ImageView picture = firstPicture(controller.get());
        // Before any saved file exists, the bundled preview drawable is shown.
        assertEquals(R.drawable.dino_preview41, shadowOf(picture.getDrawable()).getCreatedFromResId());

        File dir = RuntimeEnvironment.getApplication().getDir("bitmaps", Context.MODE_PRIVATE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "dino_preview41.png"))) {
            // 30×40 differs from the bundled art, so the asserted size proves the saved file was
            // loaded.
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Pausing and resuming makes the activity pick up the new file; idling runs the work this
        // posts.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The view is looked up again rather than reusing picture, as the list may rebind its
        // rows.
        Bitmap shown = ((BitmapDrawable) firstPicture(controller.get()).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(40, shown.getHeight());
    }

    @Test
    public void footerSharesTheAppAndLinksToTheStores() {
        PictureGridActivity activity = openPicker().get();
        View footer = footer(activity);
        footer.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        int[] buttons = {R.id.pony_button, R.id.kawaii_button, R.id.space_button, R.id.candy_button, R.id.pattern_button};
        String[] kinds = {"ponycoloring", "kawaiicoloring", "spacecoloring", "candycoloring", "patterncoloring"};
        // buttons[i] pairs with kinds[i], so both arrays must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            footer.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=com.example." + kinds[i],
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void footerRateDialogLeadsToTheStoreOrToTheFeedbackMail() {
        PictureGridActivity activity = openPicker().get();
        View footer = footer(activity);
        footer.findViewById(R.id.rate_button).performClick();
        // Liking the app, then agreeing to rate, opens this app's store page.
        MainActivityTest.press(MainActivityTest.latestDialog(R.string.do_you_like_app), DialogInterface.BUTTON_POSITIVE);
        MainActivityTest.press(MainActivityTest.latestDialog(R.string.rate_app_answer), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.dinocoloring",
                shadowOf(activity).getNextStartedActivity().getDataString());

        footer.findViewById(R.id.rate_button).performClick();
        // Declining leads to the remarks dialog instead, whose positive button opens a chooser
        // around a mailto SENDTO intent.
        MainActivityTest.press(MainActivityTest.latestDialog(R.string.do_you_like_app), DialogInterface.BUTTON_NEGATIVE);
        MainActivityTest.press(MainActivityTest.latestDialog(R.string.send_remarks_email), DialogInterface.BUTTON_POSITIVE);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }
}
