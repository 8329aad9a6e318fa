package app.values;

/**
 * A CrossedIntPair with one more value, such as a radius.
 */
public class CrossedIntPairPlus extends CrossedIntPair {
    public int extra;

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
