/*
 * Maps a touch on the color plate to saturation (left to right) and value (top to bottom,
 * inverted), and stores both in the picker's hsv. It then moves the plate cursor and pushes the
 * recomputed color to the preview and the optional listener.
 */
package app.colorpicker;

import android.view.MotionEvent;
import android.view.View;

public class PlateTouchListener implements View.OnTouchListener {

    public final ColorPickerDialog picker;

    public PlateTouchListener(ColorPickerDialog dialog) {
        picker = dialog;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() != MotionEvent.ACTION_DOWN &&
                event.getAction() != MotionEvent.ACTION_MOVE &&
                event.getAction() != MotionEvent.ACTION_UP) {

            return false;
        }

        float x = event.getX();
        float y = event.getY();

        // Clamping keeps both results within 0..1 even when a drag leaves the plate.
        if (x < 0.f) {
            x = 0.f;
        }
        if (x > picker.plateView.getMeasuredWidth()) {
            x = picker.plateView.getMeasuredWidth();
        }
        if (y < 0.f) {
            y = 0.f;
        }
        if (y > picker.plateView.getMeasuredHeight()) {
            y = picker.plateView.getMeasuredHeight();
        }

        picker.hsv[1] = 1.f / picker.plateView.getMeasuredWidth() * x;
        // E.g. a 200x100 plate touched at (50, -10) clamps y to 0, giving saturation 0.25 and
        // value 1.
        picker.hsv[2] = 1.f - 1.f / picker.plateView.getMeasuredHeight() * y;

        ColorPickerDialog.updatePlateCursor(picker);

        picker.newColorView.setCircleColor(ColorPickerDialog.computeColor(picker));

        if (picker.listener != null) {
            picker.listener.onColorItemPipette(ColorPickerDialog.computeColor(picker));
        }
        return true;
    }
}
