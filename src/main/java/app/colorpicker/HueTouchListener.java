/*
 * Turns a touch on the hue strip into a hue and stores it in the picker's hsv. It then retints the
 * plate, moves the hue cursor, and pushes the recomputed color to the preview and the optional
 * listener.
 */
package app.colorpicker;

import android.view.MotionEvent;
import android.view.View;

public class HueTouchListener implements View.OnTouchListener {

    public final ColorPickerDialog picker;

    public HueTouchListener(ColorPickerDialog picker) {

        this.picker = picker;
    }

    @Override 
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN &&
                event.getAction() != MotionEvent.ACTION_MOVE &&
                event.getAction() != MotionEvent.ACTION_UP) {
            // Other actions, such as cancel, are left unconsumed.
            return false;
        }

        float x = event.getX();
        if (x < 0.f) {
            x = 0.f;
        }
        if (x > picker.hueView.getMeasuredWidth()) {
            x = picker.hueView.getMeasuredWidth() - 0.001f;
        }

        // Both ends map to about 0 degrees: with width 360, x 90 gives 270, and x 0 gives 360,
        // which is wrapped to 0 below.
        float hue = 360.f - 360.f / picker.hueView.getMeasuredWidth() * x;
        if (hue == 360.f) {
            hue = 0.f;
        }

        picker.hsv[0] = hue;
        picker.plateView.setHue(hue);

        ColorPickerDialog.updateHueCursor(picker);

        picker.newColorView.setCircleColor(ColorPickerDialog.computeColor(picker));

        if (picker.listener != null) {
            picker.listener.onColorItemPipette(ColorPickerDialog.computeColor(picker));
        }
        return true;
    }
}
