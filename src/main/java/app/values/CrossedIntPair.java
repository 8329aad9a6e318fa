package app.values;

/**
 * Two int values an animation moves, handed to its listener on every frame.
 */
public class CrossedIntPair {
    public int first;
    public int second;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
