/*
 * Backs a RecyclerView of videos for the host activity, using originalList as the source for
 * sorting and searching and filteredList as what the rows show, where a null entry marks a native
 * ad slot. The constructor applies the saved sort order, and each sort method reorders
 * originalList, rebuilds displayList with null ad slots between groups of videos, clears the
 * shared native ad cache and copies the result into filteredList through updateList. filter
 * instead rebuilds filteredList straight from originalList, with no ad slots. Binding turns null
 * entries into cached or newly requested native ads and real entries into video rows with a "new"
 * tag, thumbnail and metadata. Tapping a row records its path as viewed, publishes filteredList to
 * FolderRepository.currentList and opens the player after an optional interstitial, while the row
 * menu shows a details dialog or deletes the file.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import app.ads.NativeAdHelper;
import app.adevents.AdContentCallback;
import app.data.FavoritesStore;
import app.data.FolderRepository;
import app.image.ImageLoader;
import app.model.VideoItem;
import rapid.videoplayer.GlobalClass;
import rapid.videoplayer.R;
import rapid.videoplayer.activity.play;

/**
 * Uses a single view type for both video rows and ad slots; whether a holder shows one or the
 * other is decided on each bind by whether its entry is null.
 */
public class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for getItemCount and binding, so its indexes are adapter positions; it may hold
     * null ad slots after a sort but never after filter.
     */
    private ArrayList<VideoItem> filteredList;
    private Activity activity;
    /**
     * Supplies the saved sort constant that applySavedSort reads.
     */
    private FavoritesStore prefs;
    /**
     * Application object cast to GlobalClass; it holds the shared interstitial ad and the loader
     * used by showInterstitialThenStart.
     */
    private GlobalClass app;

    /**
     * It starts as the caller's own list, so date and size sorts reorder that list in place, while
     * name sorts replace it with a new list.
     */
    private ArrayList<VideoItem> originalList = null; // Sorted, original list
    /**
     * Scratch list reused by every sort method; it is cleared and refilled, then copied by
     * updateList, so filteredList never shares it.
     */
    private ArrayList<VideoItem> displayList = new ArrayList<>(); // With null for ads
    /**
     * Counts videos since the last ad slot and is not reset between rebuilds, so its leftover
     * value decides where the next rebuild puts its first null. Example: after 7 videos the count
     * is 3, so the next rebuild puts a null right after its first video.
     */
    private int adSlotCounter = 0;

    /**
     * filteredList gets its own copy because updateList later clears it, which would otherwise
     * empty the caller's list; originalList, by contrast, is the caller's list itself.
     */
    public VideoListAdapter2(Activity activity, ArrayList<VideoItem> videoItems,Boolean folderpage) {
        this.filteredList = new ArrayList<>();
        this.originalList=videoItems;
        this.filteredList.addAll(videoItems);

        this.activity = activity;
        this.prefs = new FavoritesStore(activity);
        // The application must be a GlobalClass, or this cast throws ClassCastException.
        this.app = (GlobalClass) this.activity.getApplicationContext();

        // Apply the saved sort order immediately
        applySavedSort();
    }

    // Search filter method
    public void filter(String text) {
        // Matches the lowercased text as a substring of each lowercased name in originalList,
        // using the default locale. Empty text restores every video but still without ad slots,
        // which only a sort brings back. Example: "cat" keeps "Cats.mp4" and "Bobcat" but drops
        // "Dog".
        text = text.toLowerCase(Locale.getDefault());
        filteredList.clear();
        if (text.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            for (int i = 0; i < originalList.size(); i++) {
                if (originalList.get(i).getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    filteredList.add(originalList.get(i));
                }
            }
        }
        // A full refresh, since both the size and the order of the list can change.
        notifyDataSetChanged();
    }

    // Read the saved sort order and apply it
    public void applySavedSort() {
        // Constants 0 to 5 select the six sort methods; any other value leaves originalList in its
        // current order and filteredList unchanged, so no ad slots are added.
        int savedSort = prefs.getSortOrder(); // load saved sort constant
        Log.e("video_adepter_short", String.valueOf(savedSort));

        if (savedSort == 0) {
            sortNameAscending();           // Name A-Z
        } else if (savedSort == 1) {
            sortNameDescending();          // Name Z-A
        } else if (savedSort == 2) {
            sortDateAscending();           // Date ascending
        } else if (savedSort == 3) {
            sortDateDescending();          // Date descending
        } else if (savedSort == 4) {
            sortSizeAscending();           // Size ascending
        } else if (savedSort == 5) {
            sortSizeDescending();          // Size descending
        }

        // Make sure UI updated
        notifyDataSetChanged();
    }

    // Scan the file and, if requested, delete it from the media store
    private void scanAndDeleteMedia(final String path, boolean deleteFile) {
        // The scanner reports the content URI in its completion callback, and only when deleteFile
        // is set and a URI came back is that entry deleted through the content resolver. The catch
        // only covers starting the scan, because the callback runs later, outside the try.
        try {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (deleteFile && uri != null) {
                                activity.getContentResolver().delete(uri, null, null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===== POPUP MENU =====
    private void showPopupMenu(View view, String path, int position) {
        // Each popup gets its own listener holding the path and the adapter position from the last
        // bind; the delete action uses that position to find the item in filteredList.
        PopupMenu popup = new PopupMenu(activity, view);
        popup.getMenuInflater().inflate(R.menu.menu_video, popup.getMenu());
        popup.setOnMenuItemClickListener(new VideoMenuListener(path, position));
        popup.show();
    }

    /**
     * Returns true for the details and delete items and false for any other item, so an unhandled
     * item is reported as not consumed.
     */
    private class VideoMenuListener implements PopupMenu.OnMenuItemClickListener {
        private final String path;
        private int position;
        /**
         * Assigned by whichever action runs before it is read; the details branch and the delete
         * callback both use it.
         */
        private File file;

        VideoMenuListener(String path, int position) {
            this.path = path;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();

            if (itemId == R.id.action_add_details) {
                // The size is whole bytes divided by 1024*1024 in integer arithmetic before it
                // becomes a float, so 5,500,000 bytes shows as 5.0.
                file = new File(path);

                // File size MB
                float videoSizeMB = file.length() / (1024 * 1024);

                // Last modified date format
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
                // Same pattern as the parser in the date sorts; the AM/PM marker comes from the
                // default locale.
                String lastModifiedDate = sdf.format(new Date(file.lastModified()));

                // Duration & Height & Width using MediaPlayer
                MediaPlayer mp = MediaPlayer.create(activity, Uri.parse(path));
                // Duration is in milliseconds and is also written to the outer duration field.
                // create returns null for a file it cannot open; its details then show 0.
                String videoDuration = mp == null ? "0" : String.valueOf(mp.getDuration());
                // Long.parseLong cannot fail here, because the text comes either from an int or
                // from the literal "0".
                duration = Long.parseLong(videoDuration);

                String videoHeight = mp == null ? "0" : String.valueOf(mp.getVideoHeight());
                String videoWidth = mp == null ? "0" : String.valueOf(mp.getVideoWidth());
                // Releasing right after the three values are read frees the player's resources
                // before the dialog opens.
                if (mp != null) mp.release();

                // Dialog creation
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);

                final Dialog details_dialog = new Dialog(activity, R.style.MyAlertDialogTheme);
                details_dialog.setContentView(dialogLayout);

                TextView txtName = dialogLayout.findViewById(R.id.file);
                TextView txtLocation = dialogLayout.findViewById(R.id.Location);
                TextView txtSize = dialogLayout.findViewById(R.id.Size);
                TextView txtDate = dialogLayout.findViewById(R.id.Date);
                TextView txtFormat = dialogLayout.findViewById(R.id.Format);
                TextView txtResolution = dialogLayout.findViewById(R.id.Resolution);
                TextView txtLength = dialogLayout.findViewById(R.id.Length);
                TextView txtFinished = dialogLayout.findViewById(R.id.Finished);
                TextView txtLastPos = dialogLayout.findViewById(R.id.Last_position);
                TextView txtDetails = dialogLayout.findViewById(R.id.text);
                TextView txtOtherDetails = dialogLayout.findViewById(R.id.text2);

                // OK only dismisses the dialog; there is no other action.
                TextView btnOk = dialogLayout.findViewById(R.id.ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        details_dialog.dismiss();
                    }
                });

                // Setting values
                txtName.setText(file.getName());
                txtLocation.setText(file.getParent());
                txtSize.setText(String.valueOf(videoSizeMB));
                txtDate.setText(lastModifiedDate);
                // Format is the text after the last dot; a name with no dot gives index -1 + 1 =
                // 0, so the whole name is shown. Example: clip.final.mp4 shows mp4.
                txtFormat.setText(file.getName().substring(file.getName().lastIndexOf('.') + 1));
                // Height is printed first, so a 1920x1080 landscape video shows 1080*1920.
                txtResolution.setText(videoHeight + "*" + videoWidth);
                // Reads the duration field that was just set above, in milliseconds from
                // MediaPlayer.
                txtLength.setText(FolderRepository.formatDuration(duration));

                details_dialog.show();

                return true;
            }
            // Asks for confirmation in a full-width dialog with a transparent background; the file
            // is touched only in the Yes handler.
            if (itemId == R.id.action_delete) {

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dlg_home_back);
                TextView tvNo = dialog.findViewById(R.id.tvNo);
                TextView tvYes = dialog.findViewById(R.id.tvYes);
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion runs only on API 29 and below; newer versions just show a toast
                        // and leave the file. The item is taken by position from filteredList, so
                        // that list must still match the bind that created this listener.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            // Get the VideoItem object at the specified position
                            VideoItem videoItem = filteredList.get(position);

                            // Create a File object with the path of the video
                            file = new File(path);

                            // Check if the file exists
                            if (file.exists()) {
                                // Delete the file
                                file.delete();

                                // Remove the video from the list and from the source of filters and sorts
                                filteredList.remove(videoItem);
                                // Removing from originalList as well keeps the deleted video from
                                // coming back on the next filter or sort; each remove drops the
                                // first equal element.
                                originalList.remove(videoItem);

                                // Update the RecyclerView
                                updateList(filteredList);
                                // updateList receives filteredList itself, which works only
                                // because it copies its input before clearing. The scan and delete
                                // request below is sent even when the file was already missing.
                                notifyDataSetChanged();
                            }

                            // Media scan to update gallery
                            scanAndDeleteMedia(path, true);
                        } else {
                            Toast.makeText(activity, "Not Supported", Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed on both branches, after the deletion or after the toast.
                        dialog.dismiss();
                    }
                });
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Copies the dialog's current window attributes first, so only width, height and
                // gravity change.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                return true;
            }

            return false;
        }
    }

    // SORTING METHODS
    public void sortNameAscending() {
        // Every sort method follows the same steps: return early on a null or empty list, reorder
        // originalList, clear displayList and the shared native ad cache, rebuild displayList,
        // then hand it to updateList. The cache is cleared because binding looks ads up by adapter
        // position, and a rebuild can move ad slots to other positions.
        if (originalList == null || originalList.size() <= 0) return;
        // Returns a new list, so after this originalList no longer refers to the list given to the
        // constructor.
        originalList = sortByNameKey(originalList);
        // Rebuild display list
        if (displayList != null) {
            displayList.clear();
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache.clear();
        }
        // The null goes in before the video that would be fifth in its group. With the counter at
        // 0, nine videos give V V V V null V V V V null V, eleven entries, and a null never ends
        // the list.
        for (int i = 0; i < originalList.size(); i++) {
            if (adSlotCounter == 4) {
                adSlotCounter = 0;
                displayList.add(null);
            }
            adSlotCounter++;
            displayList.add(originalList.get(i));
        }
        // updateList copies displayList, so clearing displayList on the next sort does not change
        // what is shown.
        updateList(displayList);
    }

    /**
     * Same rebuild as sortNameAscending, with the name order reversed.
     */
    public void sortNameDescending() {
        if (originalList == null || originalList.size() <= 0) return;
        originalList = sortByNameReversed(originalList);
        // Rebuild display list
        if (displayList != null) {
            displayList.clear();
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache.clear();
        }
        for (int i = 0; i < originalList.size(); i++) {
            if (adSlotCounter == 4) {
                adSlotCounter = 0;
                displayList.add(null);
            }
            adSlotCounter++;
            displayList.add(originalList.get(i));
        }
        updateList(displayList);
    }

    /**
     * Same rebuild, ordered by parsed date; sortByDateAscendingList sorts originalList in place
     * and returns it.
     */
    public void sortDateAscending() {
        if (originalList == null || originalList.size() <= 0) return;
        originalList = sortByDateAscendingList();
        if (displayList != null) {
            displayList.clear();
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache.clear();
        }
        for (int i = 0; i < originalList.size(); i++) {
            if (adSlotCounter == 4) {
                adSlotCounter = 0;
                displayList.add(null);
            }
            adSlotCounter++;
            displayList.add(originalList.get(i));
        }
        updateList(displayList);
    }

    /**
     * Same rebuild, with the newest parsed date first.
     */
    public void sortDateDescending() {
        if (originalList == null || originalList.size() <= 0) return;
        originalList = sortByDateDescendingList();
        if (displayList != null) {
            displayList.clear();
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache.clear();
        }
        for (int i = 0; i < originalList.size(); i++) {
            if (adSlotCounter == 4) {
                adSlotCounter = 0;
                displayList.add(null);
            }
            adSlotCounter++;
            displayList.add(originalList.get(i));
        }
        updateList(displayList);
    }

    /**
     * Same rebuild, with the largest size first.
     */
    public void sortSizeDescending() {
        if (originalList == null || originalList.size() <= 0) return;
        originalList = sortBySizeDescendingList();
        if (displayList != null) {
            displayList.clear();
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache.clear();
        }
        for (int i = 0; i < originalList.size(); i++) {
            if (adSlotCounter == 4) {
                adSlotCounter = 0;
                displayList.add(null);
            }
            adSlotCounter++;
            displayList.add(originalList.get(i));
        }
        updateList(displayList);
    }

    /**
     * Same rebuild, with the smallest size first.
     */
    public void sortSizeAscending() {
        if (originalList == null || originalList.size() <= 0) return;
        originalList = sortBySizeAscendingList();
        if (displayList != null) {
            displayList.clear();
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache.clear();
        }
        for (int i = 0; i < originalList.size(); i++) {
            if (adSlotCounter == 4) {
                adSlotCounter = 0;
                displayList.add(null);
            }
            adSlotCounter++;
            displayList.add(originalList.get(i));
        }
        updateList(displayList);
    }

    /**
     * Parses getDate() with the pattern the details dialog also uses. When either date fails to
     * parse, the pair compares as equal, so such items stay wherever the sort happens to leave
     * them.
     */
    public final ArrayList<VideoItem> sortByDateAscendingList() throws NumberFormatException {
        ArrayList<VideoItem> videoItems = originalList;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
        Collections.sort(videoItems, new Comparator<VideoItem>() {
            @Override
            public int compare(VideoItem o1, VideoItem o2) {
                try {
                    return dateFormat.parse(o1.getDate()).compareTo(dateFormat.parse(o2.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return videoItems;
    }

    /**
     * Same as the ascending version with the operands swapped, so later dates come first.
     */
    public final ArrayList<VideoItem> sortByDateDescendingList() throws NumberFormatException {
        ArrayList<VideoItem> videoItems = originalList;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
        Collections.sort(videoItems, new Comparator<VideoItem>() {
            @Override
            public int compare(VideoItem o1, VideoItem o2) {
                try {
                    return dateFormat.parse(o2.getDate()).compareTo(dateFormat.parse(o1.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return videoItems;
    }

    /**
     * Bubble sort in place on originalList. Each pass swaps neighbours where the left size is
     * smaller, pushing the smallest to the end. Swaps happen only on strict inequality, so equal
     * sizes keep their relative order. The cost grows with the square of the list length.
     */
    public final ArrayList<VideoItem> sortBySizeDescendingList() throws NumberFormatException {
        ArrayList<VideoItem> videoItems = originalList;
        for (int i = 0; i < videoItems.size() - 1; i++)
            for (int j = 0; j < videoItems.size() - 1 - i; j++)
                if (videoItems.get(j).getSize() < videoItems.get(j + 1).getSize())
                    Collections.swap(videoItems, j, j + 1);
        return videoItems;
    }

    /**
     * Mirror of the descending version: it swaps when the left size is larger, so each pass moves
     * the largest remaining size to the end.
     */
    public final ArrayList<VideoItem> sortBySizeAscendingList() throws NumberFormatException {
        ArrayList<VideoItem> videoItems = originalList;
        for (int i = 0; i < videoItems.size() - 1; i++)
            for (int j = 0; j < videoItems.size() - 1 - i; j++)
                if (videoItems.get(j).getSize() > videoItems.get(j + 1).getSize())
                    Collections.swap(videoItems, j, j + 1);
        return videoItems;
    }

    // -------------------- HELPER (sort by "name_path" key) --------------------
    public final ArrayList<VideoItem> sortByNameKey(ArrayList<VideoItem> items) {

        // Builds a name_path key for each item, sorts the keys case-insensitively, then for each
        // key scans all items and collects those whose key matches exactly. The path suffix breaks
        // ties between videos that share a name. Items with the same name and path match every
        // copy of their key, so two such items come out four times. The input list is left
        // unchanged.
        ArrayList<VideoItem> sorted = new ArrayList<>();

        ArrayList<String> keys = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            keys.add(items.get(i).getName() + "_" + items.get(i).getPath());
        }

        // Case-insensitive order puts "apple" before "Banana" instead of putting uppercase names
        // first.
        Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            for (int j = 0; j < items.size(); j++) {
                if (key.equals(items.get(j).getName() + "_" + items.get(j).getPath())) {
                    sorted.add(items.get(j));
                }
            }
        }
        return sorted;
    }

    /**
     * Reverses the full ascending result, so videos that share a name also come out in reverse
     * path order.
     */
    public final ArrayList<VideoItem> sortByNameReversed(ArrayList<VideoItem> items) {
        ArrayList<VideoItem> sorted = sortByNameKey(items);
        Collections.reverse(sorted);
        return sorted;
    }
    /**
     * Scratch flag for the row click handler; it is reset at the start of every click.
     */
    private boolean pathFound=false;
    // INTERSTITIAL & NEW TAG HANDLING
    public void showInterstitialThenStart(Intent intent) {
        // onDismissed and onFailedToShow clear the reference, reload, and start the intent with
        // request code 1001, so the player opens whether or not the ad shows. onShown only drops
        // the reference.
        if (app.interstitialAd != null) {
            app.interstitialAd.show(activity);
            app.interstitialAd.setCallback(new AdContentCallback() {
                @Override
                public void onDismissed() {
                    // Called when fullscreen content is dismissed.
                    app.interstitialAd = null;
                    app.loadAd();
                    activity.startActivityForResult(intent, 1001);
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onFailedToShow(AdError adError) {
                    // Called when fullscreen content failed to show.
                    app.interstitialAd = null;
                    app.loadAd();
                    activity.startActivityForResult(intent, 1001);
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onShown() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    app.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            // With no ad available the player starts at once, and no new ad load is requested
            // here.
            activity.startActivityForResult(intent, 1001);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Replaces filteredList with a copy of data and reports the change by ranges. The copy is
     * needed because callers pass filteredList itself, as the delete action does; clearing it
     * first would otherwise empty the source.
     */
    public void updateList(ArrayList<VideoItem> data) {
        if (data == null) {
            // If new data is null, create an empty list as a safeguard.
            data = new ArrayList<>();
        }

        // Create a defensive copy of the data.
        final ArrayList<VideoItem> newData = new ArrayList<>(data);

        final int oldSize = filteredList.size();

        // Starting from an empty list, an insert notice alone is enough; going from 0 to 11
        // entries reports an insert of 11 items at 0.
        if (oldSize == 0) {
            // If the list was empty, just add all new items and notify.
            filteredList.addAll(newData);
            notifyItemRangeInserted(0, newData.size());
            return;
        }
        filteredList.clear();
        filteredList.addAll(newData);
        // Otherwise every old row is reported removed and every new row inserted, so the whole
        // list redraws even when most entries stayed the same.
        notifyItemRangeRemoved(0, oldSize);
        notifyItemRangeInserted(0, newData.size());

    }

    @Override
    public int getItemCount() {
        // Null ad slots count as rows, so every position in the adapter includes them.
        return filteredList.size();
    }

    /**
     * A null entry becomes an ad row: the video part is hidden, and either the cached ad for this
     * position is shown or a new one is requested into the placeholder. Real entries fill the
     * video row and attach click handlers that capture this position, so they act on the index
     * from the last bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoViewHolder vh = (VideoViewHolder) holder;
        if (filteredList.get(position) == null) {
            vh.pathLayout.setVisibility(View.GONE);
            vh.nativeAdPlaceholder.setVisibility(View.VISIBLE);
            // The lookup is by adapter position, which is why every sort clears the cache when it
            // moves ad slots.
            if (NativeAdHelper.nativeAdCache.get(position) == null) {
                // Request a new native ad.
                NativeAdHelper.showNativeAd(activity, vh.nativeAdContainer, vh.nativeAdPlaceholder, position);

            } else {
                // Remove any existing views from the ad container.
                vh.nativeAdContainer.removeAllViews();
                // A fresh ad view is inflated on each bind of a cached ad and replaces whatever
                // the container held, and the placeholder is hidden.
                NativeAdView adView = (NativeAdView) ((LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_image_folder_native_custom2, null);
                vh.nativeAdPlaceholder.setVisibility(View.GONE);
                vh.nativeAdContainer.setVisibility(View.VISIBLE);
                NativeAd cachedAd = NativeAdHelper.nativeAdCache.get(position);
                NativeAdHelper.populateNativeAdView(cachedAd, adView,false);
                Log.e("NativeFull_Show", "admob Native ad show : ");
                vh.nativeAdContainer.addView(adView);
            }
        } else {
            vh.pathLayout.setVisibility(View.VISIBLE);
            vh.nativeAdPlaceholder.setVisibility(View.GONE);
            vh.nativeAdContainer.setVisibility(View.GONE);
            if (filteredList.size() > position) {
                VideoItem video = filteredList.get(position);
                FavoritesStore store=new FavoritesStore(activity);
                File file = new File(video.getPath());
                // The viewed mark is only ever set to true here, from the stored paths;
                // getViewedPaths is called again on every loop step.
                if (store.getViewedPaths() != null) {
                    for (int i = 0; i < store.getViewedPaths().size(); i++) {
                        if (store.getViewedPaths().get(i).equals(file.getPath())) {
                            video.setViewed(true);
                        }
                    }
                }
                if (video.isViewed()) {
                    vh.newTabText.setVisibility(View.GONE);
                } else {
                    vh.newTabText.setVisibility(View.VISIBLE);
                }

                Uri videoUri = Uri.fromFile(new File(video.getPath()));
                // The thumbnail is loaded from a file URI built from the item's path.
                ImageLoader.with(activity).loadUri(videoUri).into(vh.thumbnail);

                // Each field is set only when a value is present, so a missing value leaves the
                // recycled view showing its previous item's text.
                if (video.getName() != null) {
                    vh.nameText.setText(video.getName());
                    vh.nameText.setSelected(true);
                }
                if (video.getDuration() != null) {
                    // The duration is stored as a numeric string and parsed to a long for
                    // formatting; text that is not a number throws NumberFormatException here.
                    vh.durationText.setText(FolderRepository.formatDuration(Long.parseLong(video.getDuration())));
                }
                if (video.getFormattedSize() != null) {
                    vh.sizeText.setText(video.getFormattedSize());
                }
                // Shows the size divided by 1024*1024; a zero size skips the update, so a recycled
                // view keeps its old text.
                if (video.getSize() != 0) {
                    vh.spaceText.setText(String.valueOf(video.getSize() / (1024 * 1024)));
                }
                if (video.getDate() != null) {
                    vh.dateText.setText(video.getDate());
                }

                vh.pathLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adds this path to the stored viewed list only if it is absent, so
                        // repeated taps do not duplicate it, then refreshes so the rebind hides
                        // the "new" tag.
                        FavoritesStore store=new FavoritesStore(activity);
                        // Remember the opened path once so the "new" tag disappears
                        pathFound=false;
                        if (store.getViewedPaths() != null) {
                            for (int i = 0; i < store.getViewedPaths().size(); i++) {
                                if (store.getViewedPaths().get(i).equals(file.getPath())) {
                                    pathFound=true;
                                    break;
                                }
                            }
                        }
                        if(!pathFound){
                            ArrayList<String> viewedPaths=store.getViewedPaths();
                            if(viewedPaths==null){
                                viewedPaths=new ArrayList<>();
                            }
                            viewedPaths.add(file.getPath());
                            store.setViewedPaths(viewedPaths);
                        }
                        notifyDataSetChanged();
                        Intent intent = new Intent(activity, play.class);
                        // The player gets the same list object the adapter shows, null ad slots
                        // included, so the position extra indexes it directly, and later in-place
                        // changes to filteredList are visible through it.
                        FolderRepository.currentList = filteredList;
                        intent.putExtra("position", position);
                        showInterstitialThenStart(intent);
                    }
                });

                vh.menuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the file path and the bind-time position to the menu.
                        showPopupMenu(vh.menuButton, file.getPath(), position);
                    }
                });
            }
        }
    }

    /**
     * Last duration in milliseconds read for the details dialog; only that dialog writes and reads
     * it.
     */
    private long duration;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both video rows and ad slots; binding toggles which part is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video3, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Holds both the video row views and the two ad containers from item_video3; llline is the
     * placeholder handed over when an ad is requested, and llnative receives the populated ad
     * view.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, sizeText, dateText, durationText, newTabText, spaceText;
        private ImageView thumbnail, menuButton;
        RelativeLayout pathLayout;
        private LinearLayout nativeAdContainer;
        private LinearLayout nativeAdPlaceholder;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            newTabText = itemView.findViewById(R.id.txt_newtab);
            sizeText = itemView.findViewById(R.id.txt_video_size);
            durationText = itemView.findViewById(R.id.txt_video_time);
            nameText = itemView.findViewById(R.id.txt_video_name);
            dateText = itemView.findViewById(R.id.lastModDate);
            spaceText = itemView.findViewById(R.id.space);
            thumbnail = itemView.findViewById(R.id.img_video);
            menuButton = itemView.findViewById(R.id.img_video_menu);
            pathLayout = itemView.findViewById(R.id.path);
            nativeAdContainer = itemView.findViewById(R.id.llnative);
            nativeAdPlaceholder = itemView.findViewById(R.id.llline);
        }
    }
}
