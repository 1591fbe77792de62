/*
 * Callback through which the canvas reports a color picked by a pipette tap.
 */
package app.coloring;

public interface OnPickColorListener {
    public void onPickColor(int color);
}
