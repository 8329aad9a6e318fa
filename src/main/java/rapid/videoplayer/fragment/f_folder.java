/*
 * Shows one row per folder that holds videos, using a SimpleAdapter over rows. refresh rescans
 * storage and filter stores the search text; both then call sortList. sortList rebuilds shown and
 * rows in the same order, so a tapped position in rows indexes the matching path in shown. A tap
 * hides home's tabs and adds a folder_video_list for that path to MainContainer. instance is
 * reassigned each time the view is created.
 */
package rapid.videoplayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.data.FavoritesStore;
import app.data.FolderRepository;
import rapid.videoplayer.R;
import rapid.videoplayer.activity.home;

/**
 * Page 1 of home: one row per folder that holds videos, with its name and number of videos.
 */
public class f_folder extends Fragment {
    /**
     * Set in onCreateView, so it refers to the fragment whose view was created last.
     */
    public static f_folder instance;
    public ListView listView;
    /**
     * Keeps the order in which the scan found the folders, and each list is never empty.
     */
    public LinkedHashMap<String, ArrayList<File>> folders;
    /**
     * The folder paths on screen, filtered and sorted.
     */
    public final ArrayList<String> shown = new ArrayList<>();
    public final ArrayList<Map<String, String>> rows = new ArrayList<>();
    /**
     * An empty string matches every folder, since contains("") is always true.
     */
    public String filterText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        listView = new ListView(getActivity());
        // The adapter keeps this same rows list, so sortList must change rows in place instead of
        // replacing it.
        listView.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "count"}, new int[]{android.R.id.text1, android.R.id.text2}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                home.tabLayout.setVisibility(View.GONE);
                // Added rather than replaced, so the pager stays beneath the folder list.
                getParentFragmentManager().beginTransaction()
                        .add(R.id.MainContainer, folder_video_list.newInstance(shown.get(position)))
                        .commit();
            }
        });
        // Runs after the adapter is set, because sortList casts and notifies that adapter.
        refresh();
        return listView;
    }

    /**
     * Reads the folders from storage again.
     */
    public void refresh() {
        folders = FolderRepository.getFolders();
        sortList();
    }

    public void filter(String text) {
        // Lowercased with the same locale as the folder names at the filter check.
        filterText = text.toLowerCase(Locale.getDefault());
        sortList();
    }

    /**
     * Saved order 0 and 1 sort by name, 2 and 3 by newest video, 4 and 5 by total size; even
     * codes ascending, odd descending.
     */
    public void sortList() {
        final int sortOrder = new FavoritesStore(getActivity()).getSortOrder();
        shown.clear();
        for (String folder : folders.keySet()) {
            // Matches on the folder's own name only, not on its full path.
            if (new File(folder).getName().toLowerCase(Locale.getDefault()).contains(filterText)) {
                shown.add(folder);
            }
        }
        // newest and totalSize walk the folder's files again on every comparison.
        Collections.sort(shown, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                int result;
                if (sortOrder == 2 || sortOrder == 3) {
                    result = Long.compare(newest(lhs), newest(rhs));
                } else if (sortOrder == 4 || sortOrder == 5) {
                    result = Long.compare(totalSize(lhs), totalSize(rhs));
                } else {
                    result = new File(lhs).getName().compareToIgnoreCase(new File(rhs).getName());
                }
                // Odd codes negate the result, so order 3 puts the newest folder first.
                return sortOrder % 2 == 0 ? result : -result;
            }
        });
        rows.clear();
        for (String folder : shown) {
            Map<String, String> row = new HashMap<>();
            row.put("name", new File(folder).getName());
            // get is never null here, because shown only holds keys of folders.
            row.put("count", folders.get(folder).size() + " Videos");
            rows.add(row);
        }
        ((SimpleAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    private long newest(String folder) {
        // Starts at 0, so a folder compares by its latest lastModified value.
        long newest = 0;
        for (File video : folders.get(folder)) {
            newest = Math.max(newest, video.lastModified());
        }
        return newest;
    }

    private long totalSize(String folder) {
        long total = 0;
        for (File video : folders.get(folder)) {
            total += video.length();
        }
        return total;
    }
}
