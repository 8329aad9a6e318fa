package app.view;

import android.view.View;

/**
 * Custom label with a click listener.
 *
 * @see View.OnClickListener
 */
public class ClickableLabel {
    public View.OnClickListener clickListener;
    public String label;

    /**
     * Leaves both fields null; getters return null until they are assigned.
     */
    public ClickableLabel() {}

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public String getLabel() {
        return this.label;
    }
}
