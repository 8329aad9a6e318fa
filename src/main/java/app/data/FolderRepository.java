package app.data;

import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.model.VideoItem;

/**
 * Finds the video files under the device's external storage and groups them by folder. Also holds
 * the list a tapped row hands to the player.
 */
public class FolderRepository {
    /**
     * The list the player reads; its "position" extra indexes into it.
     */
    public static ArrayList<VideoItem> currentList;

    private static final String[] VIDEO_EXTENSIONS = {
            ".mp4", ".mkv", ".avi", ".3gp", ".mov", ".webm", ".flv", ".wmv", ".m4v", ".mpg", ".mpeg", ".ts"
    };

    /**
     * Every video under external storage, folders included.
     */
    public static ArrayList<VideoItem> getAllVideos() {
        return toVideoItems(Environment.getExternalStorageDirectory(), true);
    }

    /**
     * The videos directly in one folder.
     */
    public static ArrayList<VideoItem> getVideos(String folder) {
        return toVideoItems(new File(folder), false);
    }

    /**
     * Every folder that holds videos, by path, with its video files. No file is opened, as the
     * folder rows need no duration.
     */
    public static LinkedHashMap<String, ArrayList<File>> getFolders() {
        ArrayList<File> files = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), files, true);
        LinkedHashMap<String, ArrayList<File>> folders = new LinkedHashMap<>();
        for (File file : files) {
            String folder = file.getParent();
            if (!folders.containsKey(folder)) {
                folders.put(folder, new ArrayList<File>());
            }
            folders.get(folder).add(file);
        }
        return folders;
    }

    private static ArrayList<VideoItem> toVideoItems(File dir, boolean deep) {
        ArrayList<File> files = new ArrayList<>();
        scan(dir, files, deep);
        ArrayList<VideoItem> videos = new ArrayList<>();
        for (File file : files) {
            videos.add(toVideoItem(file));
        }
        return videos;
    }

    private static void scan(File dir, ArrayList<File> videos, boolean deep) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (deep) {
                    scan(file, videos, true);
                }
            } else if (isVideo(file.getName())) {
                videos.add(file);
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private static VideoItem toVideoItem(File file) {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
        long bytes = file.length();
        String sizeLabel = bytes < 1024 * 1024
                ? String.format(Locale.US, "%.1f KB", bytes / 1024f)
                : String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
        return new VideoItem(file.getPath(), file.getName(), (int) bytes,
                df.format(new Date(file.lastModified())), readDuration(file), sizeLabel);
    }

    /**
     * Milliseconds as text, or null where the file gives none.
     */
    private static String readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing left to free
            }
        }
    }

    /**
     * m:ss, or h:mm:ss from an hour on.
     */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }
}
