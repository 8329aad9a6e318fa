package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The app's saved settings: sort order, theme, the paths of opened videos and the equalizer's
 * preset and band levels. Every getter reads the saved value, so all instances agree.
 */
public class FavoritesStore {
    private static final String PREFS_NAME = "settings";

    private final Context context;
    private SharedPreferences prefs;

    public FavoritesStore(Context context) {
        this.context = context;
        load();
    }

    /**
     * Opens the saved values afresh.
     */
    public void load() {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 2, date ascending, until one is saved: the order home starts with.
     */
    public int getSortOrder() {
        return prefs.getInt("sort_order", 2);
    }

    public void saveSortOrder(int sortOrder) {
        prefs.edit().putInt("sort_order", sortOrder).apply();
    }

    /**
     * 1 to 6, as home maps them to themes; 0, until one is saved, keeps the manifest theme.
     */
    public int getThemeIndex() {
        return prefs.getInt("theme_index", 0);
    }

    public void setThemeIndex(int themeIndex) {
        prefs.edit().putInt("theme_index", themeIndex).apply();
    }

    /**
     * The paths of the videos opened once.
     */
    public ArrayList<String> getViewedPaths() {
        return new ArrayList<>(prefs.getStringSet("viewed_paths", new HashSet<String>()));
    }

    public void setViewedPaths(ArrayList<String> viewedPaths) {
        prefs.edit().putStringSet("viewed_paths", new HashSet<>(viewedPaths)).apply();
    }

    public int getPresetIndex() {
        return prefs.getInt("preset_index", 0);
    }

    public void setPresetIndex(int presetIndex) {
        prefs.edit().putInt("preset_index", presetIndex).apply();
    }

    public int getSavedBandLevel(int band, int defaultLevel) {
        return prefs.getInt("band_level_" + band, defaultLevel);
    }

    public void setSavedBandLevel(int band, int level) {
        prefs.edit().putInt("band_level_" + band, level).apply();
    }
}
