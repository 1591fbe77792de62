package app.colorpicker;

import com.obvimex.dinocoloring.R;

/**
 * Style ids used as dialog themes.
 */
public final class StyleIds {
    public static final int CustomDialog = R.style.CustomDialog;
}
