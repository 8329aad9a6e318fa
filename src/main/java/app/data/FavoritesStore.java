package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The app's saved settings: sort order, theme, the paths of opened videos and the equalizer's
 * preset and band levels. The constructor reads them; load() reads them again.
 */
public class FavoritesStore {
    private static final String PREFS_NAME = "settings";

    private final SharedPreferences prefs;
    private int sortOrder;
    private int themeIndex;
    private int presetIndex;
    private ArrayList<String> viewedPaths;

    public FavoritesStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        // 2, date ascending, is the order home starts with.
        sortOrder = prefs.getInt("sort_order", 2);
        // 0 keeps the manifest theme.
        themeIndex = prefs.getInt("theme_index", 0);
        presetIndex = prefs.getInt("preset_index", 0);
        viewedPaths = new ArrayList<>(prefs.getStringSet("viewed_paths", new HashSet<String>()));
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void saveSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        prefs.edit().putInt("sort_order", sortOrder).apply();
    }

    /**
     * 1 to 6, as home maps them to themes.
     */
    public int getThemeIndex() {
        return themeIndex;
    }

    public void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
        prefs.edit().putInt("theme_index", themeIndex).apply();
    }

    /**
     * The paths of the videos opened once.
     */
    public ArrayList<String> getViewedPaths() {
        return viewedPaths;
    }

    public void setViewedPaths(ArrayList<String> viewedPaths) {
        this.viewedPaths = viewedPaths;
        prefs.edit().putStringSet("viewed_paths", new HashSet<>(viewedPaths)).apply();
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
        prefs.edit().putInt("preset_index", presetIndex).apply();
    }

    public int getSavedBandLevel(int band, int defaultLevel) {
        return prefs.getInt("band_level_" + band, defaultLevel);
    }

    public void setSavedBandLevel(int band, int level) {
        prefs.edit().putInt("band_level_" + band, level).apply();
    }
}
