/*
 * Positions both cursors once, after the dialog view's first layout, then unregisters itself.
 */
package app.colorpicker;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewTreeObserver;

public class InitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ColorPickerDialog picker;
    public final View view;

    public InitialLayoutListener(ColorPickerDialog picker, View view) {
        this.picker = picker;
        this.view   = view;
    }

	@TargetApi(16)
    @Override
    public void onGlobalLayout() {
        ColorPickerDialog.updateHueCursor(picker);
        ColorPickerDialog.updatePlateCursor(picker);

		// Without removal, every later layout, including those caused by the cursor margin
		// changes, would reposition the cursors again.
		view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
