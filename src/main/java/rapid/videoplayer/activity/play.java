/*
 * Plays one video full screen in a VideoView with the standard media controls. It takes the video
 * from the shared list at the intent's index.
 */
package rapid.videoplayer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import app.data.FolderRepository;
import app.model.VideoItem;

/**
 * Plays the video at the intent's "position" in the list the tapped row handed over.
 */
public class play extends Activity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);

        // Reads the static list the tapped row filled, so that list must be set before this
        // activity starts. With no "position" extra, the first video plays.
        VideoItem video = FolderRepository.currentList.get(getIntent().getIntExtra("position", 0));
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(video.getPath());
        videoView.start();
    }
}
