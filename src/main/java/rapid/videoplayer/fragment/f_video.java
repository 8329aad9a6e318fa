/*
 * Lists every video under storage in a RecyclerView. refresh rescans storage and installs a new
 * VideoListAdapter, and filter and sortList pass straight to that adapter. instance is reassigned
 * each time the view is created.
 */
package rapid.videoplayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.FolderRepository;
import app.video.list.VideoListAdapter;

/**
 * Page 0 of home: every video, in the saved order.
 */
public class f_video extends Fragment {
    public static f_video instance;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must follow the layout manager setup, since it attaches the adapter.
        refresh();
        return recyclerView;
    }

    /**
     * Reads the videos from storage again.
     */
    public void refresh() {
        // A new adapter on each refresh, so any filter or order set on the old one is not carried
        // over.
        adapter = new VideoListAdapter(getActivity(), FolderRepository.getAllVideos(), false);
        recyclerView.setAdapter(adapter);
    }

    public void filter(String text) {
        // Needs onCreateView to have run first, as adapter is only set there.
        adapter.filter(text);
    }

    public void sortList() {
        adapter.sortVideos();
    }
}
