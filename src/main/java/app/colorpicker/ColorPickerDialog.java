/*
 * Builds an HSV color picker dialog. The constructor inflates the layout and splits the starting
 * color into the shared hsv array plus a separate alpha. It then wires a hue strip and a
 * saturation/value plate to touch listeners, which write into hsv and call the static helpers here
 * to move the cursors and recompute the preview color. The hsv array and alpha hold the color
 * state that all the helpers read. Cursor placement needs measured sizes, so a one-shot layout
 * listener places both cursors after the first layout, and the constructor creates the AlertDialog
 * without showing it.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dingmouren.colorpicker.ColorPlateView;
import com.mikhaellopez.circleview.CircleView;

public class ColorPickerDialog {
    public final ColorPlateView plateView;
    public final ImageView      plateCursor;
    public final View           hueView;
    public final ImageView 		hueCursor;
    public final CircleView     newColorView;
    public final ColorChangeListener listener;
    /**
     * Index 0 is hue in degrees; indexes 1 and 2 are saturation and value, both 0..1; the
     * listeners overwrite these slots in place.
     */
    public final float[]        hsv = new float[3];

    /**
     * Kept apart from hsv because Color.HSVToColor always yields an opaque color; computeColor
     * puts this byte back.
     */
    public int alpha;

    public AlertDialog dialog;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha,
                             ColorChangeListener listener) {

        this.listener = listener;

        if (!supportsAlpha) { // remove alpha if not supported
            // Forces the alpha byte to 255, e.g. 0x80FF0000 becomes 0xFFFF0000, so the alpha read
            // below is 255.
            color = color | 0xFF000000;
        }
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);

        final View view = LayoutInflater.from(context).inflate(LayoutIds.color_picker_dialog, null);
        hueView 		= view.findViewById(ResourceIds.img_hue);
        plateView 		= view.findViewById(ResourceIds.color_plate);
        hueCursor 		= view.findViewById(ResourceIds.hue_cursor);
        newColorView    = view.findViewById(ResourceIds.view_new_color);

        plateCursor 	= view.findViewById(ResourceIds.plate_cursor);
        ViewGroup container = view.findViewById(ResourceIds.container);

        plateView.setHue(getHue());
        newColorView.setCircleColor(color);

        hueView.setOnTouchListener(new HueTouchListener(this));
        plateView.setOnTouchListener(new PlateTouchListener(this));

        dialog = new AlertDialog.Builder(context, StyleIds.CustomDialog).create();

        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new PipetteCancelListener(this));
        // Cursor margins depend on measured sizes, which are zero until the first layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new InitialLayoutListener(this, view));
    }

    public final float getHue() {
        return hsv[0];
    }

    public static void updateHueCursor(ColorPickerDialog picker) {
        // Hue runs right to left: width 300 and hue 90 give x = 300 - 75 = 225, while hue 0 gives
        // x equal to the width, which is wrapped to 0 below.
        float x = picker.hueView.getMeasuredWidth() - picker.getHue() * picker.hueView.getMeasuredWidth() / 360.f;
        if (x == picker.hueView.getMeasuredWidth()) {
            x = 0.f;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) picker.hueCursor.getLayoutParams();
        layoutParams.leftMargin = (int) (picker.hueView.getLeft() + x - Math.floor(picker.hueCursor.getMeasuredWidth() / 2) + 1.0);
        layoutParams.topMargin = (int) (picker.hueView.getTop() - Math.floor(picker.hueCursor.getMeasuredWidth() / 3));
        picker.hueCursor.setLayoutParams(layoutParams);
    }

    public static int computeColor(ColorPickerDialog picker) {

        final int rgb = Color.HSVToColor(picker.hsv);

        // E.g. alpha 0x80 with hsv (0, 1, 1) gives rgb 0xFFFF0000 and a result of 0x80FF0000.
        return (picker.alpha << 24) | (rgb & 0x00ffffff); // apply alpha seperately
    }

    public static void updatePlateCursor(ColorPickerDialog picker) {

        float x = picker.hsv[1] * picker.plateView.getMeasuredWidth();
        // Saturation grows rightward and value shrinks downward: a 200x100 plate with saturation
        // 0.5 and value 0.25 puts the cursor centre at (100, 75).
        float y = (1.f - picker.hsv[2]) * picker.plateView.getMeasuredHeight();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) picker.plateCursor.getLayoutParams();
        layoutParams.leftMargin = (int) (picker.plateView.getLeft() + x - Math.floor(picker.plateCursor.getMeasuredWidth() / 2));
        layoutParams.topMargin = (int) (picker.plateView.getTop() + y - Math.floor(picker.plateCursor.getMeasuredHeight() / 2));
        picker.plateCursor.setLayoutParams(layoutParams);
    }
}
