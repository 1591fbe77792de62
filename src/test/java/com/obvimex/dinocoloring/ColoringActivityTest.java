/*
 * Drives ColoringActivity end to end under Robolectric. The activity is opened for a picture
 * number, and each test works through touches, clicks and dialogs. Results are read from the
 * canvas bitmap, private fields, shadow canvases, saved files and started intents. Fills run on
 * AsyncTask's serial executor and finish on the main looper, so tests queue a marker task and idle
 * the looper before checking pixels. Pictures are 300×400, so (150, 200) is the picture's centre.
 */
package com.obvimex.dinocoloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.coloring.ColoringCanvas;
import app.colorpicker.ColorPickerDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ColoringActivityTest {

    /**
     * `setup()` runs create, start, resume and visible. Idling the main looper then lets posted
     * layout and loading work finish, so the canvas has its size and matrix before the test
     * touches it.
     */
    static ActivityController<ColoringActivity> open(int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColoringActivity.class).putExtra("number", number);
        ActivityController<ColoringActivity> controller = Robolectric.buildActivity(ColoringActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with equal down and event times; recycling it after dispatch
        // returns it to the pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) throws InterruptedException {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        awaitFills();
    }

    static void awaitFills() throws InterruptedException {
        // The fill runs on the serial background executor: wait for it, then for its post-execute.
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in order, so this latch task only runs
        // after every fill already queued. The ten-second wait fails the test rather than hanging
        // it.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Simulates a two-finger pinch about the view's centre along a horizontal line. Loop step 0
     * sends ACTION_DOWN for the first finger, then POINTER_DOWN for index 1. Steps 1 to 8 move the
     * span linearly from `fromSpan` to `toSpan`. Step 9 lifts the second finger, with `Math.min`
     * holding the span at `toSpan`. A final UP lifts the first finger. For 180→300, step 4 has a
     * span of 180 + 120×4/8 = 240.
     */
    static void pinch(View view, float fromSpan, float toSpan) {
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        int steps = 8;
        for (int i = 0; i <= steps + 1; i++) {
            float span = fromSpan + (toSpan - fromSpan) * Math.min(i, steps) / steps;
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = cx - span / 2;
            coords[0].y = cy;
            coords[1].x = cx + span / 2;
            coords[1].y = cy;
            // Or-ing 1 shifted by ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the one
            // going down or up.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : i == steps + 1 ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            if (i == 0) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, coords[0].x, cy, 0));
            }
            // Event times advance 20 ms per step from the common down time, so the gesture has a
            // plausible duration. Both pointers carry the coordinates of this step.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * (i + 1), action, 2, props, coords,
                    0, 0, 1, 1, 0, 0, 0, 0));
        }
        touch(view, MotionEvent.ACTION_UP, cx - toSpan / 2, cy);
    }

    /**
     * Reads the private `matrix` field by reflection. The tests use it to map picture coordinates
     * to view coordinates and to read the translation.
     */
    static Matrix matrix(ColoringCanvas canvas) throws Exception {
        Field field = ColoringCanvas.class.getDeclaredField("matrix");
        field.setAccessible(true);
        return (Matrix) field.get(canvas);
    }

    /**
     * The drawing canvas is a Robolectric legacy shadow canvas, which keeps a description and
     * paint history of what was drawn on it.
     */
    static ShadowLegacyCanvas drawingCanvas(ColoringCanvas canvas) throws Exception {
        Field field = ColoringCanvas.class.getDeclaredField("drawingCanvas");
        field.setAccessible(true);
        return (ShadowLegacyCanvas) shadowOf((Canvas) field.get(canvas));
    }

    static int createdFrom(ImageButton button) {
        // Reports which drawable resource the button's current image was inflated from, so the
        // active and grey icons can be told apart.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fillPaintsTheClosedRegionUnderTheTapOnly() throws Exception {
        ColoringActivity activity = open(3).get();
        ColoringCanvas canvas = activity.getColoringView();
        // Two quick taps, inside and then outside the outline, queue both fills before either runs.
        CompletableFuture<Void> busy = new CompletableFuture<>();
        // This task blocks the serial executor until `busy` completes, so both fills are queued
        // before either runs.
        AsyncTask.SERIAL_EXECUTOR.execute(busy::join);
        canvas.setBrushColor(Color.RED);
        // Picture 3 is a hexagon outline around the image centre, drawn onto the view's centre.
        touch(canvas, MotionEvent.ACTION_DOWN, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        float[] corner = {5, 5};
        // (5, 5) in picture coordinates lies outside the outline; the matrix maps it to the
        // matching view point for the touch.
        matrix(canvas).mapPoints(corner);
        canvas.setBrushColor(Color.BLUE);
        touch(canvas, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        touch(canvas, MotionEvent.ACTION_UP, corner[0], corner[1]);
        // Releasing the blocker lets both fills run in tap order.
        busy.complete(null);
        awaitFills();
        Bitmap drawing = canvas.getLowerBitmap();
        // Two points inside the outline, (150, 200) and (200, 240), must both be red.
        assertEquals(Color.RED, drawing.getPixel(150, 200));
        assertEquals(Color.RED, drawing.getPixel(200, 240));
        // The outer region is filled to every edge of the picture, the first row and column too.
        assertEquals(Color.BLUE, drawing.getPixel(0, 0));
        assertEquals(Color.BLUE, drawing.getPixel(299, 399));
    }

    @Test
    public void fillToleranceIsFiftyAChannel() throws Exception {
        ColoringActivity activity = open(5).get();
        ColoringCanvas canvas = activity.getColoringView();
        // Inside the outline: the seed colour with one band 50 away on each channel, and one 51 away.
        Bitmap drawing = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // Three bands on a grey base of (100, 100, 100). Columns 160 to 169 are (150, 50, 150):
        // every channel is 50 away, so they are inside the tolerance. Columns 170 to 179 are (100,
        // 151, 100): green is 51 away, so they are outside.
        drawing.eraseColor(Color.rgb(100, 100, 100));
        for (int y = 0; y < 400; y++) {
            for (int x = 160; x < 170; x++) {
                drawing.setPixel(x, y, Color.rgb(150, 50, 150));
            }
            for (int x = 170; x < 180; x++) {
                drawing.setPixel(x, y, Color.rgb(100, 151, 100));
            }
        }
        // The prepared bitmap replaces the picture's drawing before the tap at the centre, which
        // starts the fill at (150, 200).
        canvas.setBitmap(drawing);
        canvas.setBrushColor(Color.BLUE);
        tap(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        Bitmap result = canvas.getLowerBitmap();
        assertEquals(Color.BLUE, result.getPixel(150, 200));
        assertEquals(Color.BLUE, result.getPixel(165, 200));
        // The 51-away band is not filled and blocks the fill, so the grey at column 190, beyond
        // it, stays unchanged.
        assertEquals(Color.rgb(100, 151, 100), result.getPixel(175, 200));
        assertEquals(Color.rgb(100, 100, 100), result.getPixel(190, 200));
    }

    @Test
    public void pencilDrawsInTheCurrentColourAndTheEraserInWhite() throws Exception {
        ColoringActivity activity = open(2).get();
        ColoringCanvas canvas = activity.getColoringView();
        canvas.setBrushColor(Color.MAGENTA);
        activity.findViewById(R.id.coloring_pencil).performClick();
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 140, 120);
        touch(canvas, MotionEvent.ACTION_UP, 140, 120);
        // Drawing the view into a throwaway canvas makes it paint the stroke, so the shadow
        // drawing canvas records the stroke's paint.
        canvas.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        ShadowLegacyCanvas drawn = drawingCanvas(canvas);
        // The last recorded path paint belongs to the stroke just made.
        assertEquals(Color.MAGENTA, drawn.getDrawnPathPaint(drawn.getPathPaintHistoryCount() - 1).getColor());

        activity.findViewById(R.id.coloring_eraser).performClick();
        // This eraser stroke has no UP event; the stroke drawn on the next draw still uses white
        // paint.
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 140, 120);
        canvas.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(Color.WHITE, drawn.getDrawnPathPaint(drawn.getPathPaintHistoryCount() - 1).getColor());
        // Switching to the eraser does not change the brush colour the canvas reports.
        assertEquals(Color.MAGENTA, canvas.getColor());
    }

    @Test
    public void magnifierZoomsWithinTheViewAndSpringsBackToTheFitScale() throws Exception {
        ColoringActivity activity = open(4).get();
        ColoringCanvas canvas = activity.getColoringView();
        activity.findViewById(R.id.coloring_magnifier).performClick();
        // The scale at start is the fit scale that the spring-back is expected to return to.
        float fit = canvas.getScale();
        // Spreading the fingers from 180 to 300 is a ratio of about 1.67. The test only requires
        // more than 1.2 times the fit scale.
        pinch(canvas, 180, 300);
        float zoomed = canvas.getScale();
        assertTrue(zoomed > fit * 1.2f);
        // A pan never uncovers the view once the picture is larger than it.
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        // Very large moves try to drag the picture far right and down. A translation of at most
        // zero means the picture's left and top edges stay at or beyond the view's.
        touch(canvas, MotionEvent.ACTION_MOVE, 2000, 2000);
        touch(canvas, MotionEvent.ACTION_MOVE, 4000, 4000);
        touch(canvas, MotionEvent.ACTION_UP, 4000, 4000);
        float[] values = new float[9];
        matrix(canvas).getValues(values);
        assertTrue(values[Matrix.MTRANS_X] <= 0.01f);
        assertTrue(values[Matrix.MTRANS_Y] <= 0.01f);

        // Each 300→180 pinch is a 0.6 ratio. Two of them take the scale below the fit scale before
        // the spring-back starts.
        pinch(canvas, 300, 180);
        pinch(canvas, 300, 180);
        assertTrue(canvas.getScale() < fit);
        // The spring-back animation follows the wall clock.
        for (int i = 0; i < 40 && Math.abs(canvas.getScale() - fit) > fit * 0.01f; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(fit, canvas.getScale(), fit * 0.01f);
    }

    @Test
    public void swatchTapSetsTheColourAndMovesTheHighlightAndArrowsHideAtTheEnds() {
        ColoringActivity activity = open(1).get();
        RecyclerView palette = activity.findViewById(R.id.palette_recycle_view);
        ViewGroup set = palette.getChildAt(0).findViewById(R.id.palette_set);
        // Second row, third swatch of the first palette page; the test expects it to be the colour
        // at index 10 of `palette_bright`.
        ColorView swatch = (ColorView) ((ViewGroup) set.getChildAt(1)).getChildAt(2);
        swatch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int expected = activity.getResources().obtainTypedArray(R.array.palette_bright).getColor(10, 0);
        assertEquals(expected, activity.getColoringView().getColor());
        // The swatch is looked up again through the list after the click, so the check reads the
        // view now shown rather than the reference taken before.
        swatch = (ColorView) ((ViewGroup) ((ViewGroup) palette.getChildAt(0).findViewById(R.id.palette_set))
                .getChildAt(1)).getChildAt(2);
        assertTrue(swatch.active);
        // The first swatch of the first row no longer shows as active after another swatch is
        // chosen.
        assertFalse(((ColorView) ((ViewGroup) set.getChildAt(0)).getChildAt(0)).active);

        View left = activity.findViewById(R.id.coloring_left);
        View right = activity.findViewById(R.id.coloring_right);
        // On the first page only the right arrow shows.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        int items = palette.getAdapter().getItemCount();
        // Each right click advances one page. Two seconds of looper time let the scroll finish
        // before the index is read, so after `items - 1` clicks the palette is on the last page.
        for (int i = 1; i < items; i++) {
            right.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(i, activity.getPaletteIndex());
        }
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.INVISIBLE, right.getVisibility());
        left.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // From the last page, one left click lands on index `items - 2` and brings the right arrow
        // back.
        assertEquals(items - 2, activity.getPaletteIndex());
        assertEquals(View.VISIBLE, right.getVisibility());
    }

    @Test
    public void customColourDialogMapsTouchesAndReportsTheColourOnCancel() {
        ColoringActivity activity = open(1).get();
        RecyclerView palette = activity.findViewById(R.id.palette_recycle_view);
        int last = palette.getAdapter().getItemCount() - 1;
        // The last palette item holds the custom-colours button. Scrolling to it first makes sure
        // its view holder exists before the click.
        palette.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        palette.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.palette_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        View hue = dialog.findViewById(R.id.img_hue);
        View plate = dialog.findViewById(R.id.color_plate);
        assertTrue(hue.getMeasuredWidth() > 0);
        // After layout the hue cursor sits over the drawing colour's hue (green, 120 degrees).
        View hueCursor = dialog.findViewById(R.id.hue_cursor);
        // The cursor's centre is its left margin plus half its width, less one. The hue strip is
        // read right to left from 360 down to 0, so green at 120 sits at 2/3 of the width: 360 ×
        // (1 − 2/3) = 120.
        int cursorCentre = ((FrameLayout.LayoutParams) hueCursor.getLayoutParams()).leftMargin
                + hueCursor.getMeasuredWidth() / 2 - 1;
        assertEquals(hue.getLeft() + hue.getMeasuredWidth() * 2 / 3f, cursorCentre, 2);

        // A quarter of the way along the strip is hue 270; the plate's (1/4, 1/4) point is
        // saturation 0.25 and value 0.75. Each touch reports its colour at once.
        float[] hsv = new float[3];
        // On the same scale, a quarter of the width gives 360 × (1 − 1/4) = 270.
        touch(hue, MotionEvent.ACTION_DOWN, hue.getMeasuredWidth() / 4f, 5);
        Color.colorToHSV(activity.getColoringView().getColor(), hsv);
        assertEquals(270f, hsv[0], 1f);
        // Saturation grows with x and value falls with y: at (w/4, h/4), saturation is 0.25 and
        // value is 1 − 0.25 = 0.75.
        touch(plate, MotionEvent.ACTION_DOWN, plate.getMeasuredWidth() / 4f, plate.getMeasuredHeight() / 4f);
        int picked = activity.getColoringView().getColor();
        Color.colorToHSV(picked, hsv);
        assertEquals(270f, hsv[0], 1f);
        assertEquals(0.25f, hsv[1], 0.01f);
        assertEquals(0.75f, hsv[2], 0.01f);
        assertEquals(0xFF, Color.alpha(picked));
        // The brush is set to black just before cancelling, so the later check shows that cancel
        // reports the picked colour again.
        activity.getColoringView().setBrushColor(Color.BLACK);
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, activity.getColoringView().getColor());
    }

    @Test
    public void clearAsksAndOnlyYesClears() throws Exception {
        ColoringActivity activity = open(6).get();
        ShadowLegacyCanvas drawn = drawingCanvas(activity.getColoringView());
        // The shadow canvas description accumulates every draw call, so an unchanged string means
        // nothing was drawn.
        String before = drawn.getDescription();
        activity.findViewById(R.id.coloring_refresh).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, drawn.getDescription());

        activity.findViewById(R.id.coloring_refresh).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the positive answer adds a white fill over the drawing.
        assertEquals(before + "draw color " + Color.WHITE, drawn.getDescription());
    }

    @Test
    public void shareSendsAJpegThroughTheFileProvider() {
        ColoringActivity activity = open(7).get();
        activity.findViewById(R.id.coloring_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser; the intent itself is read from the chooser's
        // extras.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.obvimex.dinoprovider", uri.getAuthority());
        // The share writes the image to the cache's images folder first, and the test checks that
        // the file there is not empty.
        File image = new File(new File(activity.getCacheDir(), "images"), "image.png");
        assertTrue(image.length() > 0);
    }

    @Test
    public void leavingSavesTheDrawingAndAPreviewAndReopeningRestoresIt() throws Exception {
        ActivityController<ColoringActivity> controller = open(8);
        ColoringCanvas canvas = controller.get().getColoringView();
        canvas.setBrushColor(Color.GREEN);
        tap(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        // Leaving the activity through pause, stop and destroy writes the drawing and its preview
        // into the app's private `bitmaps` directory. The file names carry the picture number.
        controller.pause().stop().destroy();
        File dir = RuntimeEnvironment.getApplication().getDir("bitmaps", Context.MODE_PRIVATE);
        assertTrue(new File(dir, "dinoColored8.png").exists());
        Bitmap preview = android.graphics.BitmapFactory.decodeFile(new File(dir, "dino_preview8.png").getPath());
        // The preview is expected at the picture's full 300×400 size.
        assertEquals(300, preview.getWidth());
        assertEquals(400, preview.getHeight());

        ColoringCanvas reopened = open(8).get().getColoringView();
        assertEquals(Color.GREEN, reopened.getLowerBitmap().getPixel(150, 200));
        // Another picture number does not pick up picture 8's saved drawing.
        assertNotEquals(Color.GREEN, open(9).get().getColoringView().getLowerBitmap().getPixel(150, 200));
    }

    @Test
    public void toolIconsShowTheChosenToolActive() {
        ColoringActivity activity = open(1).get();
        int[] buttons = {R.id.coloring_bucket, R.id.coloring_pencil, R.id.coloring_eraser, R.id.coloring_magnifier};
        int[] active = {R.drawable.bucket, R.drawable.pencil, R.drawable.eraser, R.drawable.magnifier};
        int[] grey = {R.drawable.bucket_grey, R.drawable.pencil_grey, R.drawable.eraser_grey, R.drawable.magnifier_grey};
        // For each tool in turn, only the chosen button shows its active icon and the other three
        // show grey. The loop ends with the magnifier chosen.
        for (int chosen = 0; chosen < 4; chosen++) {
            activity.findViewById(buttons[chosen]).performClick();
            for (int i = 0; i < 4; i++) {
                int expected = i == chosen ? active[i] : grey[i];
                assertEquals(expected, createdFrom(activity.findViewById(buttons[i])));
            }
        }
        assertTrue(activity.getColoringView().isMagnifier());
        assertFalse(activity.getColoringView().isPencil());
    }

    @Test
    public void bannerLoadsOnlyWhenUnpaid() {
        AdView banner = open(1).get().findViewById(R.id.ad_view_coloring);
        // Unpaid, the banner requests an ad carrying a content rating of G in the AdMob extras.
        assertNotNull(banner.request);
        assertEquals("G", banner.request.getNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class)
                .getString("max_ad_content_rating"));
        // The paid flag lives in the preferences file that MainActivityTest reads. Setting it
        // before opening the activity leaves the banner without a request.
        MainActivityTest.prefs().edit().putBoolean("paid", true).commit();
        AdView paidBanner = open(1).get().findViewById(R.id.ad_view_coloring);
        assertEquals(null, paidBanner.request);
    }
}
