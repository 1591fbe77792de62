package app.colorpicker;

/**
 * Receives the colour of the picker dialog when it is closed.
 */
public interface ColorChangeListener {
    public void onColorItemPipette(int color);
}
