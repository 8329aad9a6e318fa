/*
 * Exercises home end to end. It covers the tabs and drawer home builds, the search bar that
 * filters whichever list is on screen, and the sort popup. It also covers the drawer actions that
 * move the pager, open the equlizer fragment or start other activities, the theme chosen in
 * setting, and back, which either pops a fragment or asks to rate or exit. Sort order and theme
 * are read back through FavoritesStore, which setting and home both use. Several checks reach the
 * fragments through their static instance fields and home's static tabLayout.
 */
package rapid.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import app.data.FavoritesStore;
import app.video.list.VideoListAdapter;
import rapid.videoplayer.Equilizer.VideoPlayerGestures.equlizer;
import rapid.videoplayer.activity.home;
import rapid.videoplayer.activity.setting;
import rapid.videoplayer.fragment.f_folder;
import rapid.videoplayer.fragment.f_video;
import rapid.videoplayer.fragment.folder_video_list;

public class HomeTest extends AppTestBase {
    /**
     * The web address the rate-or-exit dialog's positive button must open.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=rapid.videoplayer";

    /**
     * Filtering follows the text change. The idle runs anything posted before the counts are read.
     */
    private static void type(home activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        idle();
    }

    /**
     * The drawer slides only as it is drawn: let the slide's time pass, then draw it once.
     */
    private static boolean drawerOpenOnceSettled(home activity) {
        // One second is taken to be longer than the slide. computeScroll then applies the elapsed
        // slide in one step, because the shadowed drawer moves only as it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        idle();
        return activity.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startShowsTheTabsTheDrawerAndTheVersion() {
        home activity = startHome();
        assertEquals("Video", home.tabLayout.getTabAt(0).getText());
        assertEquals("Folder", home.tabLayout.getTabAt(1).getText());
        ListView drawer = activity.findViewById(R.id.lv_drawer);
        // Titles in drawer order. The positions passed to clickDrawer below follow it: 1
        // Directory, 2 Equalizer, 3 Theme, 4 Share, 5 Rate, 6 Privacy Policy.
        String[] titles = {"Video", "Directory", "Equalizer", "Theme", "Share", "Rate", "Privacy Policy"};
        assertEquals(titles.length, drawer.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_title)).getText());
            ImageView icon = row.findViewById(R.id.img_ic_menu);
            // Each row's icon must come from the entry of home.drawerIcons at the same index.
            assertEquals(home.drawerIcons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Version : 1.0", ((TextView) activity.findViewById(R.id.textversion)).getText());
    }

    @Test
    public void searchFiltersTheListOnScreenAndCloseShowsEveryRowAgain() throws Exception {
        video("Movies", "holiday.mp4", 100, 1_000_000L);
        video("Movies", "party.mp4", 100, 2_000_000L);
        video("DCIM", "clip.mp4", 100, 3_000_000L);
        home activity = startHome();
        // Opening search hides the title and three toolbar buttons and shows the search bar in
        // their place.
        activity.findViewById(R.id.img_ic_search).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_menu2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_gift).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_search).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_layout).getVisibility());

        // Matching ignores case: HOL matches holiday.mp4 and no other of the three files.
        type(activity, "HOL");
        assertEquals(1, f_video.instance.adapter.getItemCount());
        // With the Folder page on screen, the same field filters folders instead, so dc keeps DCIM
        // out of DCIM and Movies.
        activity.viewPager.setCurrentItem(1);
        type(activity, "dc");
        assertEquals(1, f_folder.instance.listView.getCount());
        activity.findViewById(R.id.img_close).performClick();
        idle();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        // Close clears the text and shows both folders again.
        assertEquals(2, f_folder.instance.listView.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search_layout).getVisibility());

        // Row 0 here is Movies, the folder with two videos, as the counts below show. From then on
        // the search acts on folder_video_list.
        f_folder.instance.listView.performItemClick(null, 0, 0);
        idle();
        type(activity, "par");
        assertEquals(1, folder_video_list.instance.adapter.getItemCount());
        activity.findViewById(R.id.img_close).performClick();
        // No idle runs before this check, so close restores the list straight away.
        assertEquals(2, folder_video_list.instance.adapter.getItemCount());
    }

    @Test
    public void sortMenuChecksTheSavedOrderAndResortsOnlyTheListOnScreen() throws Exception {
        // Size and time run opposite ways: by date A comes first, by size B does. The order of the
        // lists shows which order was applied.
        video("A", "big.mp4", 900, 1_000_000L);
        video("B", "small.mp4", 100, 2_000_000L);
        home activity = startHome();
        activity.findViewById(R.id.img_ic_menu2).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // With nothing saved, the date-ascending item starts checked.
        assertTrue(popup.getMenu().findItem(R.id.sort_date_asc).isChecked());

        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.sort_size_asc));
        // The size-ascending item is stored as order 4.
        assertEquals(4, new FavoritesStore(activity).getSortOrder());
        VideoListAdapter videos = f_video.instance.adapter;
        // The video list is resorted, small first, but the folder list still puts A first, so only
        // the list on screen follows the new order.
        assertEquals("small.mp4", videos.videos.get(0).getName());
        assertTrue(f_folder.instance.shown.get(0).endsWith("/A"));

        activity.findViewById(R.id.img_ic_menu2).performClick();
        // Reopening the popup checks the item that matches the saved order.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.sort_size_asc).isChecked());
    }

    @Test
    @Config(shadows = AudioShadows.UnsetBandLevels.class)
    public void drawerMovesThePagerAndOpensTheEqualizer() {
        home activity = startHome();
        activity.findViewById(R.id.img_ic_menu).performClick();
        // img_ic_menu opens the drawer, and a click on a drawer row closes it again.
        assertTrue(drawerOpenOnceSettled(activity));

        clickDrawer(activity, 1);
        assertFalse(drawerOpenOnceSettled(activity));
        assertEquals(1, activity.viewPager.getCurrentItem());
        clickDrawer(activity, 0);
        assertEquals(0, activity.viewPager.getCurrentItem());
        clickDrawer(activity, 2);
        // Row 2 opens the equlizer fragment and hides the toolbar. The test runs with
        // UnsetBandLevels because that fragment builds an Equalizer.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof equlizer);
        assertEquals(View.GONE, activity.toolbar.getVisibility());
    }

    @Test
    public void drawerSharesRatesAndOpensThePrivacyPolicyAndTheThemes() {
        home activity = startHome();
        // Share sends plain text with the app name and its store address.
        clickDrawer(activity, 4);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Video Player\nInstall Now : https://play.google.com/store/apps/details?id=rapid.videoplayer",
                share.getStringExtra(Intent.EXTRA_TEXT));

        clickDrawer(activity, 5);
        // Rate uses the market scheme, unlike the web address that the exit dialog opens.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=rapid.videoplayer", rate.getDataString());

        clickDrawer(activity, 6);
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Theme starts setting and finishes home.
        clickDrawer(activity, 3);
        assertEquals(setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChosenThemeIsSavedAndHomeShowsIt() {
        setting settings = Robolectric.setupActivity(setting.class);
        LinearLayout rows = (LinearLayout) ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // setting builds one row per theme, six in all, each backed by a ColorDrawable of the
        // matching setting.THEME_COLORS entry.
        assertEquals(6, rows.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(settings.getColor(setting.THEME_COLORS[i]), ((ColorDrawable) rows.getChildAt(i).getBackground()).getColor());
        }
        // Tapping row 2 stores theme index 3 and starts home.
        rows.getChildAt(2).performClick();
        assertEquals(3, new FavoritesStore(settings).getThemeIndex());
        assertEquals(home.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A new home reads the saved index and paints both the toolbar and colorText with
        // colorPrimary_3.
        home activity = startHome();
        assertEquals(activity.getColor(R.color.colorPrimary_3), ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.colorPrimary_3), activity.colorText.getCurrentTextColor());
    }

    @Test
    public void privacyPolicyShowsThePolicyText() {
        PrivacyPolicy policy = Robolectric.setupActivity(PrivacyPolicy.class);
        android.view.ViewGroup scroll = (android.view.ViewGroup) ((android.view.ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        // The policy text is the first child of the root ViewGroup and equals the privacy_policy
        // string exactly.
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void backClosesAFolderListAndBringsTheTabsBack() throws Exception {
        video("Movies", "a.mp4", 100, 1_000_000L);
        home activity = startHome();
        // Opening a folder fills MainContainer and hides the tabs, and back must undo both.
        f_folder.instance.listView.performItemClick(null, 0, 0);
        idle();
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer));
        assertEquals(View.VISIBLE, home.tabLayout.getVisibility());
    }

    @Test
    public void backOnTheTabsAsksToRateOrExit() {
        home activity = startHome();
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the dialog must leave home running.
        ask.cancel();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
