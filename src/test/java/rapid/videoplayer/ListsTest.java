/*
 * Covers the video and folder lists home shows and the two adapters behind them. It checks what
 * each row shows, the new label that opening a video clears, folder grouping, sorting under six
 * saved orders, name filtering, the details dialog and delete. Media lengths and frames come from
 * Robolectric's metadata and player shadows, keyed by file path, and are registered before the
 * screen that reads them opens. Dates are written and read with the rows' own pattern, so at turns
 * a row's text into the file time it came from.
 */
package rapid.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.FavoritesStore;
import app.model.VideoItem;
import app.video.list.VideoListAdapter;
import app.video.list.VideoListAdapter2;
import rapid.videoplayer.activity.home;
import rapid.videoplayer.fragment.f_folder;
import rapid.videoplayer.fragment.f_video;
import rapid.videoplayer.fragment.folder_video_list;

public class ListsTest extends AppTestBase {
    /**
     * The rows' date pattern, with two spaces before a 12-hour time and its AM or PM marker.
     */
    private static final SimpleDateFormat DATE = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");

    /**
     * Gives the time a file is stamped with, so the row's date text must parse back to that same
     * time.
     */
    private static long at(String date) throws Exception {
        return DATE.parse(date).getTime();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens a row's overflow popup and fires the chosen item through the popup's listener. The
     * idle that follows makes sure any dialog it opens exists before the caller looks.
     */
    private static void menu(View row, int item) {
        row.findViewById(R.id.img_video_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /**
     * Opens the folder at that row and returns folder_video_list's root view, which must be the
     * RecyclerView itself for the cast to hold.
     */
    private static RecyclerView openFolder(int position) {
        ListView folders = f_folder.instance.listView;
        folders.performItemClick(folders.getChildAt(position), position, position);
        idle();
        return (RecyclerView) folder_video_list.instance.getView();
    }

    @Test
    public void videoTabShowsEveryVideoWithItsRow() throws Exception {
        // 3 * 1024 * 1024 bytes shows as 3.0 MB and 2048 bytes as 2.0 KB, so each unit step
        // divides by 1024.
        File holiday = video("Movies", "holiday.mp4", 3 * 1024 * 1024, at("05-03-2024  10:30 AM"));
        File clip = video("DCIM/Camera", "clip.MKV", 2048, at("06-03-2024  08:00 PM"));
        // notes.txt isn't a video, so the list counts 2 rows, not 3.
        video("Movies", "notes.txt", 10, at("06-03-2024  08:00 PM"));
        // 65000 ms reads 1:05, while 3725000 ms, one hour two minutes five seconds, reads 1:02:05
        // with the hour shown.
        ShadowMediaMetadataRetriever.addMetadata(holiday.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // The row's thumbnail must come from this frame, so its first pixel is red.
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.fromFile(holiday), 1, frame);

        startHome();
        RecyclerView list = (RecyclerView) f_video.instance.getView();
        assertEquals(2, list.getAdapter().getItemCount());
        // With no saved order, rows go by date ascending, so holiday.mp4 from 05-03 comes before
        // clip.MKV from 06-03.
        View first = row(list, 0);
        assertEquals("holiday.mp4", text(first, R.id.txt_video_name));
        assertEquals("1:05", text(first, R.id.txt_video_time));
        assertEquals("3.0 MB", text(first, R.id.txt_video_size));
        assertEquals("05-03-2024  10:30 AM", text(first, R.id.lastModDate));
        // The file was never opened, so its new label shows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_newtab).getVisibility());
        BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) first.findViewById(R.id.img_video)).getDrawable();
        assertEquals(Color.RED, thumbnail.getBitmap().getPixel(0, 0));

        View second = row(list, 1);
        assertEquals("clip.MKV", text(second, R.id.txt_video_name));
        assertEquals("1:02:05", text(second, R.id.txt_video_time));
        assertEquals("2.0 KB", text(second, R.id.txt_video_size));
    }

    @Test
    public void openingAVideoHidesItsNewLabelInEveryList() throws Exception {
        File opened = video("Movies", "a.mp4", 100, at("01-01-2024  10:00 AM"));
        video("Movies", "b.mp4", 100, at("02-01-2024  10:00 AM"));
        startHome();
        RecyclerView list = (RecyclerView) f_video.instance.getView();
        // Tapping the row's path view opens the video and records its path as viewed.
        row(list, 0).findViewById(R.id.path).performClick();
        idle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.txt_newtab).getVisibility());
        assertTrue(new FavoritesStore(RuntimeEnvironment.getApplication()).getViewedPaths().contains(opened.getPath()));

        // The folder list reads the same viewed paths, so a.mp4 is unlabelled there too while
        // b.mp4 keeps its label.
        RecyclerView folder = openFolder(0);
        assertEquals(View.GONE, row(folder, 0).findViewById(R.id.txt_newtab).getVisibility());
        assertEquals(View.VISIBLE, row(folder, 1).findViewById(R.id.txt_newtab).getVisibility());
    }

    @Test
    public void folderTabShowsOneRowPerFolderAndATapOpensItsVideos() throws Exception {
        video("DCIM", "old.mp4", 100, at("01-01-2020  10:00 AM"));
        video("Movies", "a.mp4", 100, at("01-01-2024  10:00 AM"));
        video("Movies", "b.mp4", 100, at("02-01-2024  10:00 AM"));
        home activity = startHome();
        ListView folders = f_folder.instance.listView;
        // DCIM, whose only file is from 2020, comes before Movies under the default date order,
        // and each row shows its video count.
        assertEquals("DCIM", text(folders.getChildAt(0), android.R.id.text1));
        assertEquals("1 Videos", text(folders.getChildAt(0), android.R.id.text2));
        assertEquals("Movies", text(folders.getChildAt(1), android.R.id.text1));
        assertEquals("2 Videos", text(folders.getChildAt(1), android.R.id.text2));

        RecyclerView folder = openFolder(1);
        // Opening a folder hides the tabs and puts folder_video_list into MainContainer, with its
        // rows in date order.
        assertEquals(View.GONE, home.tabLayout.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof folder_video_list);
        assertEquals(2, folder.getAdapter().getItemCount());
        assertEquals("a.mp4", text(row(folder, 0), R.id.txt_video_name));
        assertEquals("b.mp4", text(row(folder, 1), R.id.txt_video_name));
    }

    @Test
    public void folderTabSortsBySavedOrderAndFiltersByName() throws Exception {
        video("Alpha", "a.mp4", 500, at("01-01-2023  10:00 AM"));
        video("beta", "b1.mp4", 100, at("01-01-2025  10:00 AM"));
        video("beta", "b2.mp4", 100, at("01-01-2021  10:00 AM"));
        video("Gamma", "g.mp4", 300, at("01-01-2024  10:00 AM"));
        startHome();
        FavoritesStore store = new FavoritesStore(RuntimeEnvironment.getApplication());
        // Expected folder names for saved orders 0 to 5. Name order ignores case, so beta sits
        // between Alpha and Gamma. By date, beta, with files from 2021 and 2025, sorts after
        // Gamma's 2024. By size, beta's 100-byte files put it before Gamma at 300 and Alpha at
        // 500.
        String[][] expected = {
                {"Alpha", "beta", "Gamma"}, {"Gamma", "beta", "Alpha"},
                {"Alpha", "Gamma", "beta"}, {"beta", "Gamma", "Alpha"},
                {"beta", "Gamma", "Alpha"}, {"Alpha", "Gamma", "beta"}};
        for (int order = 0; order < 6; order++) {
            store.saveSortOrder(order);
            // sortList reads the saved order again each time, so it runs after every save.
            f_folder.instance.sortList();
            List<String> names = new ArrayList<>();
            for (String folder : f_folder.instance.shown) {
                names.add(new File(folder).getName());
            }
            assertEquals("order " + order, Arrays.asList(expected[order]), names);
        }
        // AL matches only Alpha, ignoring case.
        f_folder.instance.filter("AL");
        assertEquals(1, f_folder.instance.listView.getCount());
    }

    /**
     * A fresh list on each call, so reordering in one adapter cannot leak into another.
     */
    private static ArrayList<VideoItem> items() {
        return new ArrayList<>(Arrays.asList(
                new VideoItem("/v/B.mp4", "B.mp4", 300, "01-01-2024  10:00 AM", null, null),
                new VideoItem("/v/a.mp4", "a.mp4", 100, "02-01-2024  09:00 AM", null, null),
                new VideoItem("/v/C.mp4", "C.mp4", 200, "01-01-2023  11:00 PM", null, null)));
    }

    /**
     * Expected names for saved orders 0 to 5: name ascending and descending, ignoring case (a
     * before B), then date ascending and descending (C from 2023 is oldest, a from 02-01-2024
     * newest), then size ascending and descending (a 100, C 200, B 300).
     */
    private static final String[][] ORDERS = {
            {"a.mp4", "B.mp4", "C.mp4"}, {"C.mp4", "B.mp4", "a.mp4"},
            {"C.mp4", "B.mp4", "a.mp4"}, {"a.mp4", "B.mp4", "C.mp4"},
            {"a.mp4", "C.mp4", "B.mp4"}, {"B.mp4", "C.mp4", "a.mp4"}};

    private static List<String> names(List<VideoItem> videos) {
        List<String> names = new ArrayList<>();
        for (VideoItem video : videos) {
            if (video != null) {
                names.add(video.getName());
            }
        }
        return names;
    }

    @Test
    public void videoListAdapterSortsBySavedOrderAndFilters() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FavoritesStore store = new FavoritesStore(activity);
        VideoListAdapter adapter = new VideoListAdapter(activity, items(), false);
        for (int order = 0; order < 6; order++) {
            store.saveSortOrder(order);
            // sortVideos reads the saved order again, so one adapter serves all six orders.
            adapter.sortVideos();
            assertEquals("order " + order, Arrays.asList(ORDERS[order]), names(adapter.videos));
        }
        // Filter b ignores case and keeps only B.mp4, and the empty filter brings all three back.
        adapter.filter("b");
        assertEquals(Arrays.asList("B.mp4"), names(adapter.videos));
        adapter.filter("");
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void videoListAdapter2SortsBySavedOrderAndFilters() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FavoritesStore store = new FavoritesStore(activity);
        for (int order = 0; order < 6; order++) {
            store.saveSortOrder(order);
            // VideoListAdapter2 is already sorted once it is built, so a new one is made for each
            // order. Its filteredList field is read by reflection.
            VideoListAdapter2 adapter = new VideoListAdapter2(activity, items(), true);
            List<VideoItem> shown = ReflectionHelpers.getField(adapter, "filteredList");
            assertEquals("order " + order, Arrays.asList(ORDERS[order]), names(shown));
        }
        VideoListAdapter2 adapter = new VideoListAdapter2(activity, items(), true);
        adapter.filter("c");
        assertEquals(1, adapter.getItemCount());
        adapter.filter("");
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void detailsShowTheFileAndOkClosesThem() throws Exception {
        File holiday = video("Movies", "holiday.mp4", 3 * 1024 * 1024, at("05-03-2024  10:30 AM"));
        // Registers a 65000 ms length under the path as parsed into a Uri, which yields the 1:05
        // shown in the dialog.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(holiday.getPath())), new ShadowMediaPlayer.MediaInfo(65000, 0));
        startHome();
        menu(row((RecyclerView) f_video.instance.getView(), 0), R.id.action_add_details);

        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("holiday.mp4", ((TextView) details.findViewById(R.id.file)).getText().toString());
        assertEquals(holiday.getParent(), ((TextView) details.findViewById(R.id.Location)).getText().toString());
        // Size shows megabytes without a unit: 3 * 1024 * 1024 bytes gives 3.0.
        assertEquals("3.0", ((TextView) details.findViewById(R.id.Size)).getText().toString());
        assertEquals("05-03-2024  10:30 AM", ((TextView) details.findViewById(R.id.Date)).getText().toString());
        assertEquals("1:05", ((TextView) details.findViewById(R.id.Length)).getText().toString());
        details.findViewById(R.id.ok).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void detailsReleaseTheirPlayerAndShowAFileItCannotOpen() throws Exception {
        File a = video("Movies", "a.mp4", 100, at("01-01-2024  10:00 AM"));
        video("Movies", "b.mp4", 100, at("02-01-2024  10:00 AM"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(a.getPath())), new ShadowMediaPlayer.MediaInfo(65000, 0));
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, so the test can see the
        // state the details leave it in.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });
        startHome();
        // The same checks run on the video tab's list and on the first folder's list.
        RecyclerView[] lists = {(RecyclerView) f_video.instance.getView(), openFolder(0)};
        for (RecyclerView list : lists) {
            players.clear();
            menu(row(list, 0), R.id.action_add_details);
            // Once the first details open, their player must already be in END, the state after
            // release.
            assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
            menu(row(list, 1), R.id.action_add_details);
            Dialog details = ShadowDialog.getLatestDialog();
            assertEquals("b.mp4", ((TextView) details.findViewById(R.id.file)).getText().toString());
            // b.mp4 has no registered media info, so the player can't open it, yet the dialog
            // still shows with length 0:00.
            assertEquals("0:00", ((TextView) details.findViewById(R.id.Length)).getText().toString());
        }
    }

    /**
     * Picks delete from the row's menu and confirms with tvYes.
     */
    private static void delete(RecyclerView list, int position) {
        menu(row(list, position), R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
    }

    @Test
    public void deleteOnAndroid10RemovesTheFileAndItsRowForGood() throws Exception {
        File a = video("Movies", "a.mp4", 100, at("01-01-2024  10:00 AM"));
        File b = video("Movies", "b.mp4", 100, at("02-01-2024  10:00 AM"));
        video("Movies", "c.mp4", 100, at("03-01-2024  10:00 AM"));
        startHome();
        // SDK_INT is set to Android 10 after home has started, so only the delete path sees the
        // changed level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        // Filtering first shows that row 0 of the filtered list is a.mp4, and that the deletion
        // still holds after the filter is cleared.
        f_video.instance.filter("a");
        delete((RecyclerView) f_video.instance.getView(), 0);
        assertFalse(a.exists());
        f_video.instance.filter("");
        assertEquals(Arrays.asList("b.mp4", "c.mp4"), names(f_video.instance.adapter.videos));

        // With a.mp4 gone, the only folder is Movies holding b and c, and deleting its row 0
        // removes b.mp4.
        RecyclerView folder = openFolder(0);
        delete(folder, 0);
        assertFalse(b.exists());
        assertEquals(1, folder.getAdapter().getItemCount());
        assertEquals("c.mp4", text(row(folder, 0), R.id.txt_video_name));
        folder_video_list.instance.filter("");
        // Clearing the folder filter must not bring the deleted row back.
        assertEquals(1, folder.getAdapter().getItemCount());
    }

    @Test
    public void deleteAboveAndroid10IsNotSupportedAndNoKeepsTheFile() throws Exception {
        File a = video("Movies", "a.mp4", 100, at("01-01-2024  10:00 AM"));
        startHome();
        RecyclerView list = (RecyclerView) f_video.instance.getView();
        // SDK_INT is left unchanged here, so delete takes the path for above Android 10.
        menu(row(list, 0), R.id.action_delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvYes).performClick();
        assertEquals("Not Supported", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isShowing());

        menu(row(list, 0), R.id.action_delete);
        ask = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps both the file and its row.
        ask.findViewById(R.id.tvNo).performClick();
        assertFalse(ask.isShowing());
        assertTrue(a.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
