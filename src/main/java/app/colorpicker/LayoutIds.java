package app.colorpicker;

import com.obvimex.dinocoloring.R;

/**
 * Layout ids used with LayoutInflater.
 */
public final class LayoutIds {
    public static final int color_picker_dialog = R.layout.color_picker_dialog;
}
