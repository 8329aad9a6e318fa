/*
 * Robolectric tests checking that a tap on a video row, in the all-videos list or in a folder's
 * list, starts the play activity for result with request code 1001, and that the player opens the
 * tapped file. Each test first creates video files, then starts home. After the player returns any
 * result, the list is reloaded, so a file added during playback appears.
 */
package rapid.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import rapid.videoplayer.activity.home;
import rapid.videoplayer.activity.play;
import rapid.videoplayer.fragment.f_folder;
import rapid.videoplayer.fragment.f_video;
import rapid.videoplayer.fragment.folder_video_list;

public class PlayerTest extends AppTestBase {

    /**
     * The tap must start the player at once (the ad stand-in never holds an ad), for request 1001.
     */
    private static play playerStartedBy(home activity, View row) {
        row.findViewById(R.id.path).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);
        // Building play from the captured intent means the player gets exactly the extras that the
        // tap put in it.
        return Robolectric.buildActivity(play.class, started.intent).setup().get();
    }

    @Test
    public void aVideoRowTapPlaysThatVideoAndComingBackRefreshesTheList() throws Exception {
        video("Movies", "a.mp4", 100, 1_000_000L);
        File b = video("Movies", "b.mp4", 100, 2_000_000L);
        home activity = startHome();
        RecyclerView list = (RecyclerView) f_video.instance.getView();

        // Row 1 is expected to hold b.mp4, the second file created.
        play player = playerStartedBy(activity, row(list, 1));
        assertEquals(b.getPath(), shadowOf(player.videoView).getVideoPath());

        video("Movies", "c.mp4", 100, 3_000_000L);
        // A cancelled result is enough to trigger the reload; idle then lets it finish, so the
        // count includes c.mp4.
        shadowOf(activity).receiveResult(player.getIntent(), Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFolderRowTapPlaysThatVideoAndAnAdSlotShowsItsPlaceholder() throws Exception {
        File[] videos = new File[6];
        for (int i = 0; i < videos.length; i++) {
            videos[i] = video("Movies", "v" + i + ".mp4", 100, 1_000_000L * (i + 1));
        }
        home activity = startHome();
        // Position 0 is the only folder, Movies, and tapping it opens folder_video_list.
        f_folder.instance.listView.performItemClick(null, 0, 0);
        idle();
        RecyclerView folder = (RecyclerView) folder_video_list.instance.getView();

        // Every fifth row is an ad slot: v0 to v3, the slot, then v4 and v5.
        View slot = row(folder, 4);
        assertEquals(View.GONE, slot.findViewById(R.id.path).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.llnative).getVisibility());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.llline).getVisibility());

        play player = playerStartedBy(activity, row(folder, 5));
        // The slot at row 4 shifts later videos down by one, so row 5 holds v4.
        assertEquals(videos[4].getPath(), shadowOf(player.videoView).getVideoPath());
    }
}
