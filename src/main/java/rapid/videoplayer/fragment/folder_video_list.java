/*
 * Shows the videos directly inside one folder, over home's pager. The folder path travels in the
 * fragment's arguments and is read when the view is built. filter and sortList delegate to the
 * adapter built at that time. instance is reassigned each time the view is created.
 */
package rapid.videoplayer.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.FolderRepository;
import app.video.list.VideoListAdapter2;

/**
 * The videos of one folder, shown in home's MainContainer over the pager.
 */
public class folder_video_list extends Fragment {
    public static folder_video_list instance;
    public VideoListAdapter2 adapter;

    /**
     * The path goes in the arguments, which the FragmentManager restores when it recreates the
     * fragment.
     */
    public static folder_video_list newInstance(String folder) {
        folder_video_list fragment = new folder_video_list();
        Bundle args = new Bundle();
        args.putString("folder", folder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Opaque, so the pager below does not show through.
        recyclerView.setBackgroundColor(Color.WHITE);
        adapter = new VideoListAdapter2(getActivity(),
                FolderRepository.getVideos(requireArguments().getString("folder")), true);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void filter(String text) {
        adapter.filter(text);
    }

    public void sortList() {
        // Delegates to the adapter, so this needs onCreateView to have run first.
        adapter.applySavedSort();
    }
}
