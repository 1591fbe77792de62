package app.colorpicker;

/**
 * Receives the colour of the picker dialog on each touch and when it is closed.
 */
public interface ColorChangeListener {
    public void onColorItemPipette(int color);
}
