/*
 * Displays a coloring page as a zoomable, pannable view over two same-sized bitmaps: a white
 * drawing layer the user paints into, and an outline image drawn on top of it. A single matrix
 * maps image pixels to view pixels. Pinch gestures, drag scrolls and a timed zoom animation each
 * post changes to that matrix and then re-center or clamp it. Taps are turned into image
 * coordinates and either pick a color or start a background scanline flood fill that stops at the
 * outline's opaque pixels. In pencil mode, touches bypass the gesture detectors and build a
 * smoothed path, which each redraw paints into the drawing layer.
 */
package app.coloring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.LinkedList;
import java.util.Stack;

public class ColoringCanvas extends View {
    private Paint paint;
    private Bitmap drawingBitmap, dinoBitmap;
    private Canvas drawingCanvas;

    private float lastX, lastY;
    private float viewWidth, viewHeight;

    /**
     * These three stacks run in parallel: each tap-fill pushes one entry onto all of them (the tap
     * point, the color under it and the fill color), and clearDrawing empties them together.
     */
    private Stack<Point> undoPoints;
    private Stack<Integer> undoPixels;
    private Stack<Integer> undoColors;

    /**
     * Maps image pixels to view pixels. It starts by fitting the outline centered in the view, and
     * afterwards changes only through post-operations that are followed by clampToBounds.
     */
    private Matrix matrix;
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector;

    // Scale limits
    private float minScale, maxScale;

    private RectF imageRect;
    // image dimensions
    private int imageWidth, imageHeight;

    // pick a color on the next tap
    private boolean pipetteMode;

    private GestureDetector gestureDetector;

    private int dinoResId;

    /**
     * Reused for the last tap location in image pixels; the fill task and the undo stack each get
     * their own copies.
     */
    private final Point lastPoint = new Point();

    /**
     * Easing curve, and duration in milliseconds, used by ZoomAnimation.
     */
    Interpolator interpolator = new AccelerateDecelerateInterpolator();
    int animDuration = 200;

    /**
     * The tool flags are independent of each other: pencilMode reroutes touch input, and both
     * pencilMode and magnifierMode make taps do nothing.
     */
    private boolean pencilMode = false;
    private boolean magnifierMode = false;
    private boolean eraserMode = false;

    /**
     * Reads the uniform scale as the length of the matrix's first column (scale X and skew Y),
     * which equals the scale factor when the matrix has no rotation.
     */
    public float getScale() {
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float scaleY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt((float) Math.pow(scaleX, 2) + (float) Math.pow(scaleY, 2));
    }

    /**
     * Animates the zoom from startScale to endScale about a fixed pivot. Each run draws one frame,
     * and progress is timed from when the object was constructed.
     */
    public class ZoomAnimation implements Runnable {
        final float startScale;
        final float endScale;
        final float pivotX;
        final float pivotY;
        final long startTime;
        public ZoomAnimation (float startScale, float endScale, float pivotX, float pivotY) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.startTime = System.currentTimeMillis();
            this.startScale = startScale;
            this.endScale = endScale;
        }

        @Override
        public void run() {
            // Elapsed fraction of animDuration, capped at 1 so the last frame lands exactly on
            // endScale; for example, 100 ms into a 200 ms run gives 0.5.
            float elapsed = (System.currentTimeMillis() - startTime) * 1.0f / animDuration;
            elapsed = Math.min(1.0f, elapsed);
            float progress = interpolator.getInterpolation(elapsed);
            float scale = startScale + progress * (endScale - startScale);
            // postScale is relative, so the desired absolute scale is divided by the current one:
            // a target of 0.75 at a current scale of 0.6 gives a factor of 1.25.
            scale = scale / getScale();

            matrix.postScale(scale, scale, pivotX, pivotY);
            clampToBounds();
            invalidate();
            // Reschedules itself for the next frame until the interpolated progress reaches 1;
            // this rescheduling only happens on JELLY_BEAN and later.
            if (progress < 1.0f) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    postOnAnimation(this);
                }
            }
        }
    }


    /**
     * The image rectangle in view coordinates under the current matrix.
     */
    private RectF getBounds() {
        final RectF m_bounds = new RectF(0, 0, imageWidth, imageHeight);
        matrix.mapRect(m_bounds);
        return m_bounds;
    }

    // Centers the image when it is smaller than the view, otherwise keeps its edges from leaving the view
    protected boolean clampToBounds( ) {
        final RectF rect = getBounds();

        int width = (int) viewWidth;
        int height = (int) viewHeight;

        float deltaX = 0, deltaY = 0;

        // Each axis is handled on its own: an image no taller than the view is centered, otherwise
        // a gap at the top or bottom is closed. Example: with view height 1000, image height 600
        // and top 100, deltaY = (1000 - 600) / 2 - 100 = 100, which moves the top to 200.
        if (rect.height() <= height) {
            deltaY = (height - rect.height()) / 2 - rect.top;
        } else if(rect.top > 0) {
            deltaY = -rect.top;
        } else if(rect.bottom < height) {
            deltaY = height - rect.bottom;
        }

        // The same rule applies horizontally, and both corrections go into a single postTranslate.
        if (rect.width() <= width) {
            deltaX = (width - rect.width()) / 2 - rect.left;
        } else if(rect.left > 0) {
            deltaX = -rect.left;
        } else if(rect.right < width) {
            deltaX = width - rect.right;
        }

        matrix.postTranslate(deltaX, deltaY);

        return true;
    }

    /**
     * Paints the current pencil path into the drawing layer, in white when erasing; the eraser
     * uses a copy of the paint so the brush color is kept. Because every onDraw calls this, the
     * stroke in progress builds up in the bitmap as the path grows.
     */
    public void commitPath() {
        if (this.eraserMode) {
            Paint paint = new Paint(this.paint);
            paint.setColor(Color.WHITE);
            drawingCanvas.drawPath(path, paint);
            return ;
        }
        drawingCanvas.drawPath(path, this.paint);
    }

    /**
     * Empties all three undo stacks together so they stay parallel, then repaints the drawing
     * layer with the same opaque white the constructor uses.
     */
    public void clearDrawing() {
        undoColors.clear();
        undoPixels.clear();
        undoPoints.clear();

        drawingCanvas.drawARGB(255, 255, 255, 255);
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    public int getCurrentPaintColor() {
        return this.paint.getColor();
    }

    /**
     * Returns a mutable copy, so callers can change it without touching the view's own layer.
     */
    public Bitmap getLowerBitmap() {
        return drawingBitmap.copy(drawingBitmap.getConfig(), true);
    }

    /**
     * Composites onto a new bitmap the size of the outline: the drawing layer first, then the
     * outline over it. This matches onDraw's order but leaves out the view matrix.
     */
    public Bitmap getResult() {
        Bitmap result = Bitmap.createBitmap(dinoBitmap.getWidth(),
            dinoBitmap.getHeight(), dinoBitmap.getConfig());

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(drawingBitmap, 0, 0, null);
        canvas.drawBitmap(dinoBitmap, 0, 0, paint);

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Committing before drawing makes the pencil stroke in progress visible. Both layers are
        // then drawn in image coordinates through the matrix.
        this.commitPath();
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(drawingBitmap, 0, 0, paint);
        canvas.drawBitmap(dinoBitmap, 0, 0, paint);
        canvas.restore();
    }

    public void setBitmap(Bitmap bitmap) {
        // Draws the given bitmap over the drawing layer at the origin, keeping whatever it does
        // not cover.
        drawingCanvas.drawBitmap(bitmap, 0, 0, paint);
        invalidate();
    }

    public boolean onTouchEvent(MotionEvent motionevent) {
        // this is the pencil mode
        if (this.pencilMode) {
            // The inverse is cached and recomputed only when needed; scrolling and the end of a
            // pinch clear inverseReady, so the next stroke uses the new matrix.
            if(inverseReady == false) {
                matrix.invert(inverseMatrix);
                inverseReady = true;
            }
            final float eventX, eventY;
            // Maps the touch point to image pixels by mapping the rectangle from the origin to
            // that point and taking its right and bottom edges. This gives the mapped point when
            // the matrix has positive scale and no rotation.
            final RectF rect = new RectF(0, 0, motionevent.getX(), motionevent.getY());
            inverseMatrix.mapRect(rect);
            eventX = rect.right;
            eventY = rect.bottom;

            switch (motionevent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.reset();
                    path.moveTo(eventX, eventY);
                    lastX = eventX;
                    lastY = eventY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float dx = Math.abs(eventX - lastX);
                    final float dy = Math.abs(eventY - lastY);
                    // Moves of under 4 image pixels on both axes are skipped. Otherwise a
                    // quadratic curve runs from the previous point toward the midpoint, which
                    // smooths the stroke; for example, last (10,10) and now (20,10) give control
                    // point (10,10) and end point (15,10).
                    if (dx >= 4 || dy >= 4) {
                        path.quadTo(lastX, lastY, (eventX + lastX) / 2.0f, (eventY + lastY) / 2.0f);
                        lastX = eventX;
                        lastY = eventY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    this.path.lineTo(lastX, lastY);
                    // Earlier redraws put the stroke in drawingBitmap; its end is committed here,
                    // and resetting keeps it from being drawn again.
                    commitPath();
                    path.reset();
                    break;
                default:
                    return true;
            }
            invalidate();
            return true;
        }

        // Outside pencil mode both detectors see every event, so pinch zoom, drag panning and taps
        // all work.
        scaleDetector.onTouchEvent(motionevent);
        gestureDetector.onTouchEvent(motionevent);
        return true;
    }
    /**
     * The stroke being drawn, in image coordinates; it is reset on each pencil down and after each
     * pencil up.
     */
    private Path path = new Path();
    /**
     * Cached inverse of the matrix, used to map pencil touches; it is valid only while
     * inverseReady is true.
     */
    private Matrix inverseMatrix = new Matrix();
    private boolean inverseReady = false;

    /**
     * Applies pinch zoom, and when the gesture ends below the minimum scale, animates back up to
     * it.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getScale();
            RectF bounds = new RectF(0, 0, imageWidth, imageHeight);
            matrix.mapRect(bounds);

            // At or above minScale the zoom follows the fingers' focus point. Below it, the zoom
            // pivots on the image's current center so the shrunken image stays centered.
            if (scale >= minScale) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }  else {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), bounds.centerX(), bounds.centerY());
            }

            clampToBounds();
            invalidate();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            Log.d("mMaxScale", String.format("mMaxScale %f, %f", maxScale, getScale()));
            // Fits the image, centered, into a square the width of the view to find the pivot for
            // the snap-back animation.
            final RectF currentRect = new RectF(0, 0, viewWidth, viewWidth);
            imageRect = new RectF(0, 0, dinoBitmap.getWidth(), dinoBitmap.getHeight());
            Matrix defaultMatrix = new Matrix();
            defaultMatrix.setRectToRect(imageRect, currentRect, Matrix.ScaleToFit.CENTER);
            RectF bounds = new RectF(0, 0, dinoBitmap.getWidth(), dinoBitmap.getHeight());
            defaultMatrix.mapRect(bounds);
            // When the pinch leaves the image smaller than its fit size, animates back up to
            // minScale over animDuration.
            if (getScale() < minScale) {
                post(new ZoomAnimation(getScale(), minScale, bounds.centerX(), bounds.centerY()));
            } else if (getScale() > maxScale) {
            }

            // The pinch changed the matrix, so pencil mapping has to recompute its inverse.
            inverseReady = false;
        }
    }

    /**
     * Runs the flood fill off the UI thread and redraws when it finishes; the seed point and both
     * colors come from the tap.
     */
    class FloodFillTask extends AsyncTask<Void, Integer, Void> {
        Point seed;
        int fillColor;
        int seedColor;

        public FloodFillTask(Bitmap bmp, Point pt, int targetColor, int newColor) {
            seed = pt;
            fillColor = newColor;
            seedColor = targetColor;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Fills the drawing layer and reads the outline bitmap as the boundary; any pixel
            // whose channels are each within 50 of the seed color counts as the same region.
            FloodFiller filler = new FloodFiller(drawingBitmap, dinoBitmap, seedColor, fillColor);
            filler.tolerance = new int[]{50, 50, 50};
            int x = seed.x;
            int y = seed.y;
            // visited and spanQueue must exist before fillSpan is called.
            filler.visited = new boolean[filler.pixels.length];
            filler.spanQueue = new LinkedList<>();

            // When the seed's red channel is zero, the seed color is read again from the fill
            // layer's pixel at the seed point.
            if (filler.seedRgb[0] == 0) {
                int px = filler.pixels[filler.width * y + x];
                filler.seedRgb[0] = (px >> 16) & 0xFF;
                filler.seedRgb[1] = (px >> 8) & 0xFF;
                filler.seedRgb[2] = (px) & 0xFF;
            }
            // Fills the seed's row span and queues it; the loop below then grows the region one
            // row at a time.
            filler.fillSpan(x, y);
            // Remove from queue until empty
            while (filler.spanQueue.size() > 0) {
                FloodFiller.Span span = filler.spanQueue.remove();
                // Index of the span's first pixel in the row below and in the row above. The row
                // above is not read when the span is on row 0, and the row below is not read on
                // the last row.
                int below = (span.row + 1) * filler.width + span.left;
                int above = (span.row - 1) * filler.width + span.left;
                // below and above advance with px and index the pixels below and above the current
                // one.
                for (int px = span.left; px <= span.right; px++, ++below, ++above) {
                    // Check row above
                    if (span.row > 0 &&
                            !filler.visited[above] && filler.matchesSeed(above) &&
                            !filler.isBoundary(above))
                        filler.fillSpan(px, span.row - 1);
                    // Check row below
                    if (span.row < filler.height - 1 &&
                            !filler.visited[below] && filler.matchesSeed(below) &&
                            !filler.isBoundary(below))
                        filler.fillSpan(px, span.row + 1);
                }
            }

            // All the work was done on the pixel copy; this writes it back to the drawing layer in
            // one call.
            filler.target.setPixels(filler.pixels, 0, filler.width, 0, 0, filler.width,
                    filler.height);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after the fill, so the view shows the new pixels.
            invalidate();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent motionevent) {
            float[] values = new float[9];
            matrix.getValues(values);
            // Converts view pixels to image pixels using only translation and uniform scale, the
            // same assumption getScale makes.
            float imageX = (motionevent.getX() - values[Matrix.MTRANS_X]) / getScale();
            float imageY = (motionevent.getY() - values[Matrix.MTRANS_Y]) / getScale();
            // Taps outside the image do nothing, and neither do taps in pencil or magnifier mode.
            if (imageX < 0 || imageY < 0 || imageX > dinoBitmap.getWidth() || imageY > dinoBitmap.getHeight()) {
                return true;
            }
            if(pencilMode){
                return true;
            }
            if (magnifierMode) {
                return true;
            }
            // Pipette mode lasts for one tap: it reads the drawing layer (not the outline),
            // reports the color through the listener, and then turns itself off. The listener must
            // be set before pipette mode is used.
            if ( pipetteMode ) {
                int color = drawingBitmap.getPixel((int) imageX, (int) imageY);
                pickListener.onPickColor(color);
                pipetteMode = false;
                return true;
            }
            lastPoint.x = (int)imageX;
            lastPoint.y = (int)imageY;

            int touchedPixel = drawingBitmap.getPixel(lastPoint.x, lastPoint.y);

            int foregroundColor = paint.getColor();

            // Records the tap point, the previous color and the fill color before starting the
            // fill, so the three stacks stay the same depth.
            undoPoints.push(new Point(lastPoint.x, lastPoint.y));
            undoPixels.push(touchedPixel);
            undoColors.push(foregroundColor);

            (new FloodFillTask(drawingBitmap, new Point(lastPoint.x, lastPoint.y), touchedPixel, foregroundColor)).execute();

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Don't pan while a scale gesture is in progress
            if(!scaleDetector.isInProgress()){
                // distanceX and distanceY are the drag amounts since the previous scroll event, so
                // negating them moves the image with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                clampToBounds();
            }
            inverseReady = false;

            invalidate();
            return true;
        }
    }

    public ColoringCanvas(Context context, Integer width, Integer height, Integer index) {
        super(context);
        this.viewWidth = width;
        this.viewHeight = height;

        undoPoints = new Stack<>();
        undoPixels = new Stack<>();
        undoColors = new Stack<>();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(40);
        paint.setColor(Color.GREEN);

        // Looks up the drawable named dino followed by the index (index 3 gives dino3) and copies
        // it into a mutable ARGB_8888 bitmap, whose alpha marks the fill boundaries.
        dinoResId = getResources().getIdentifier(String.format("dino%d", index), "drawable", context.getPackageName());
        dinoBitmap = BitmapFactory.decodeResource(getResources(), dinoResId).copy(Bitmap.Config.ARGB_8888, true);
        imageWidth = dinoBitmap.getWidth();
        imageHeight = dinoBitmap.getHeight();
        RectF currentRect = new RectF(0, 0, width, height);
        imageRect = new RectF(0, 0, dinoBitmap.getWidth(), dinoBitmap.getHeight());
        matrix = new Matrix();
        matrix.setRectToRect(imageRect, currentRect, Matrix.ScaleToFit.CENTER);

        // The drawing layer is the same size as the outline, which FloodFiller relies on because
        // it indexes both with the same pixel offset. The layer starts opaque white.
        drawingBitmap = Bitmap.createBitmap(dinoBitmap.getWidth(), dinoBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        drawingCanvas = new Canvas(drawingBitmap);
        drawingCanvas.drawARGB(255, 255, 255, 255);

        float[] values = new float[9];
        matrix.getValues(values);
        // The fit scale is the minimum zoom and eight times it is the maximum; for example, a
        // 500-pixel-wide image fitted into 1000 pixels gives 2 and 16.
        minScale = values[Matrix.MSCALE_X];
        maxScale = minScale * 8;

        // Both listeners are inner classes that share this view's matrix and bitmaps.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setColor(Integer color) {
        paint.setColor(color);
    }

    private OnPickColorListener pickListener;

    public void setOnPickColorListener(OnPickColorListener listener) {
        pickListener = listener;
    }

    public void setPipette(Boolean enabled) {
        pipetteMode = enabled;
    }

    public void setBrushColor(int color) {
        paint.setColor(color);
    }

    public boolean isPencil() {
        return pencilMode;
    }

    public boolean isMagnifier() {
        return magnifierMode;
    }

    public boolean isEraser() {
        return eraserMode;
    }

    public void setPencil(boolean enabled){
        this.pencilMode = enabled;
    }
    public void setMagnifier(boolean enable) {
        this.magnifierMode = enable;
    }

    public void setEraser(boolean enabled) {
        this.eraserMode = enabled;
    }
}
