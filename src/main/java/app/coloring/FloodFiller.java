/*
 * Performs a scanline flood fill on an int copy of a target bitmap's pixels, stopping wherever a
 * separate boundary bitmap is mostly opaque. The caller sets tolerance, visited and spanQueue,
 * seeds the fill with fillSpan, then drains spanQueue by checking the rows above and below each
 * span. Finally the caller writes pixels back to target, which is not changed before then. Both
 * bitmaps must have the same width, because a pixel index from the target is used unchanged in
 * boundaryPixels.
 */
package app.coloring;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Queue;

public class FloodFiller {

    Bitmap target = null;
    int[] tolerance = {0, 0, 0};
    int width = 0;
    int height = 0;
    int[] pixels = null;
    int fillValue = 0;
    /**
     * The seed color as red, green and blue components; alpha is never compared.
     */
    int[] seedRgb = {0, 0, 0};

    /**
     * One flag per pixel, so each pixel is filled at most once even when its new color still
     * matches the seed.
     */
    boolean[] visited;

    private Bitmap boundary = null;
    int boundaryWidth = 0;
    int boundaryHeight = 0;
    int[] boundaryPixels = null;

    class Span {
        public Span(int left, int right, int row) {
            this.left = left;
            this.right = right;
            this.row = row;
        }

        public int left;
        public int right;
        public int row;
    }

    Queue<Span> spanQueue;

    public FloodFiller(
            Bitmap image, Bitmap boundary, int targetColor, int newColor) {
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.target = image;
        pixels = new int[width * height];
        this.target.getPixels(pixels, 0, width, 0, 0, width, height);
        this.boundaryWidth = boundary.getWidth();
        this.boundaryHeight = boundary.getHeight();
        this.boundary = boundary;
        this.boundaryPixels = new int[this.boundaryWidth * this.boundaryHeight];
        this.boundary.getPixels(this.boundaryPixels, 0, this.boundaryWidth, 0, 0, this.boundaryWidth, this.boundaryHeight);
        this.fillValue = newColor;
        this.seedRgb[0] = Color.red(targetColor);
        this.seedRgb[1] = Color.green(targetColor);
        this.seedRgb[2] = Color.blue(targetColor);
    }

    /**
     * The do-while fills (x, y) without checking it, so callers must test that pixel first. It
     * then extends left and right while pixels are unvisited, within tolerance and not boundary,
     * and queues the resulting span.
     */
    void fillSpan(int x, int y) {
        int px = width * y + x;
        int startX = x;
        // Fill to the left
        do {
            pixels[px] = fillValue;
            visited[px] = true;
            x--;
            px--;
        } while (x >= 0 && !visited[px] && matchesSeed(px) && !isBoundary(px));
        // The left loop stops one past the last filled pixel, so left is the span's first column.
        int left = x + 1;

        // Fill to the right
        x = startX;
        px = width * y + x;
        do {
            pixels[px] = fillValue;
            visited[px] = true;
            x++;
            px++;
        } while (x < width && !visited[px] && matchesSeed(px) && !isBoundary(px));
        // x stopped one past the last filled pixel.
        int right = x - 1;
        Span span = new Span(left, right, y);
        spanQueue.offer(span);
    }

    boolean matchesSeed(int p) {
        int red = (pixels[p] >>> 16) & 0xFF;
        int grn = (pixels[p] >>> 8) & 0xFF;
        int blu = pixels[p] & 0xFF;
        // Each channel must lie within its tolerance of the seed: a seed red of 200 with tolerance
        // 50 accepts 150 through 250.
        return red >= seedRgb[0] - tolerance[0] && red <= seedRgb[0] + tolerance[0] &&
                grn >= seedRgb[1] - tolerance[1] && grn <= seedRgb[1] + tolerance[1] &&
                blu >= seedRgb[2] - tolerance[2] && blu <= seedRgb[2] + tolerance[2];
    }

    boolean isBoundary(int p) {
        // Outline pixels with alpha above 130 stop the fill; fainter ones are filled through.
        return Color.alpha(this.boundaryPixels[p]) > 130;
    }
}
