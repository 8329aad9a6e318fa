package app.model;

/**
 * One video file. date is "dd-MM-yyyy  hh:mm a" (two spaces), the pattern the adapters parse;
 * duration is in milliseconds as text, or null when it could not be read.
 */
public class VideoItem {
    private final String path;
    private final String name;
    private final int size;
    private final String date;
    private final String duration;
    private final String formattedSize;
    private boolean viewed;

    public VideoItem(String path, String name, int size, String date, String duration, String formattedSize) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.duration = duration;
        this.formattedSize = formattedSize;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /**
     * In bytes.
     */
    public int getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getFormattedSize() {
        return formattedSize;
    }

    /**
     * True once the video has been opened, which hides its "new" label.
     */
    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
