/*
 * Shows video items in a RecyclerView and handles playing, searching, sorting, deleting and
 * showing details for them. allVideos is the full list and videos is the shown one. filter
 * rebuilds videos from allVideos, sortVideos reorders videos by the order saved in FavoritesStore,
 * and deletion removes an item from both. Tapping a row records its path as viewed, publishes
 * videos as FolderRepository.currentList and starts the player, after an interstitial ad when one
 * is loaded. The row menu offers a delete (only up to Android 10) that removes the file and its
 * media store entry, plus a details dialog built from the file and MediaPlayer metadata.
 */
package app.video.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import app.adevents.AdContentCallback;
import app.data.FavoritesStore;
import app.data.FolderRepository;
import app.image.ImageLoader;
import app.model.VideoItem;
import rapid.videoplayer.GlobalClass;
import rapid.videoplayer.R;
import rapid.videoplayer.activity.play;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The application object, which holds the interstitial ad and its loader.
     */
    public GlobalClass app;
    /**
     * Each row tap resets this and sets it to true when the tapped path is already among the
     * viewed paths.
     */
    public boolean pathFound = false;
    /**
     * Length in milliseconds of the file last shown in the details dialog.
     */
    public long duration;
    /**
     * Supplies the sort order. Row binds and taps create their own FavoritesStore instances.
     */
    public FavoritesStore store;
    /**
     * This is the caller's list itself, not a copy, so deletions here also change it.
     */
    public ArrayList<VideoItem> allVideos = null;
    /**
     * The shown subset: filter and updateList refill it, and sortVideos orders it.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public Activity activity;

    public VideoListAdapter(Activity main, ArrayList<VideoItem> mListItems, Boolean Slider) {
        allVideos = mListItems;
        // videos starts with every item and is then sorted by the stored order.
        videos.addAll(allVideos);
        activity = main;
        store = new FavoritesStore(activity);

        app = (GlobalClass) activity.getApplicationContext();
        sortVideos();
    }


    public void filter(String charText) {
        // Matching is a case-insensitive substring test on the name using the default locale, so
        // "cat" matches "My Cat.mp4". An empty query restores every item. The result follows
        // allVideos order, not the stored sort.
        charText = charText.toLowerCase(Locale.getDefault());
        videos.clear();
        if (charText.length() == 0) {
            videos.addAll(allVideos);
        } else {
            for (int i = 0; i < allVideos.size(); i++) {
                if (allVideos.get(i).getName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    videos.add(allVideos.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void sortVideos() {
        // Order codes: 0 is name A to Z, 1 is Z to A, 2 is date oldest first, 3 is newest first, 4
        // is size smallest first and 5 is largest first. Any other value falls back to name A to
        // Z.
        final int sortOrder = store.getSortOrder();
        Log.e("video_adepter_short", String.valueOf(sortOrder));
        Collections.sort(videos, new Comparator<VideoItem>() {
            @Override
            public int compare(VideoItem lhs, VideoItem rhs) {
                if (sortOrder == 0) {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                } else if (sortOrder == 1) {
                    return rhs.getName().compareToIgnoreCase(lhs.getName());
                } else if (sortOrder == 2) {
                    // Uses the same two-space pattern the details dialog formats dates with. If
                    // either date fails to parse, the pair compares as equal and keeps its
                    // relative order.
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
                    try {
                        return df.parse(lhs.getDate()).compareTo(df.parse(rhs.getDate()));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        return 0;
                    }
                } else if (sortOrder == 3) {
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
                    try {
                        return df.parse(rhs.getDate()).compareTo(df.parse(lhs.getDate()));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        return 0;
                    }
                } else if (sortOrder == 4) {
                    try {
                        return Integer.valueOf(lhs.getSize()).compareTo(rhs.getSize());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return 0;
                    }
                } else if (sortOrder == 5) {
                    try {
                        return Integer.valueOf(rhs.getSize()).compareTo(lhs.getSize());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return 0;
                    }
                }
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });
        // Only videos is reordered; allVideos keeps its own order.
        notifyDataSetChanged();
    }


    // Delete a file from External Storage
    public final void scanAndDelete(String path, final boolean delete) {
        // The scan runs asynchronously. When it completes and delete is true, the content URI it
        // returns is deleted through the content resolver, removing the media store entry. A null
        // URI skips that delete, and any exception thrown while starting the scan is printed and
        // swallowed.
        try {

            MediaScannerConnection.scanFile(activity, new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            if (delete) {
                                if (uri != null)
                                    activity.getContentResolver().delete(uri, null, null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMenu(View v, final String path, int position) {
        // Anchored to the tapped view.
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_video, popup.getMenu());
        // The listener keeps the path and position captured when the row was bound.
        popup.setOnMenuItemClickListener(new MenuClickListener(path, position));
        popup.show();
    }

    public class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
        public final String path;
        public int position;
        public File file;

        public MenuClickListener(String filePath, int pos) {
            path = filePath;
            position = pos;
        }

        /**
         * Click listener for popup menu items
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dlg_home_back);

                    TextView tvNo = dialog.findViewById(R.id.tvNo);
                    TextView tvYes = dialog.findViewById(R.id.tvYes);

                    tvYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // File deletion runs only up to Android 10 (API 29); newer versions
                            // show a toast and nothing is removed.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                VideoItem video = videos.get(position);

                                file = new File(path);
                                if (file.exists()) {
                                    file.delete();
                                    // The item is removed by identity from both lists, so the full
                                    // list and the shown list stay in step.
                                    videos.remove(video);
                                    allVideos.remove(video);
                                    // updateList copies its argument before clearing videos, which
                                    // is what keeps the new content from being emptied when videos
                                    // itself is passed in.
                                    updateList(videos);
                                    notifyDataSetChanged();
                                }

                                // Runs whether or not the file existed; the scan callback deletes
                                // any media store entry it returns.
                                scanAndDelete(path, true);
                            } else {
                                Toast.makeText(activity, "Not Supported", Toast.LENGTH_SHORT).show();
                            }
                            dialog.dismiss();
                        }
                    });

                    tvNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Full width, centered, with a transparent window background so only the
                    // layout's own drawing shows. The setCanceledOnTouchOutside(true) call below
                    // lets an outside tap close it.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    return true;

                case R.id.action_add_details:

                    file = new File(path);
                    // The division is done on longs before the float conversion, so 5,500,000
                    // bytes gives 5 and shows as 5.0.
                    float megabytes = file.length() / (1024 * 1024);
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy  hh:mm a");
                    final String lastModified = df.format(new Date(file.lastModified()));

                    // MediaPlayer.create returns null when the file cannot be opened, and the
                    // details then show 0. getDuration is in milliseconds.
                    MediaPlayer mp = MediaPlayer.create(activity, Uri.parse(path));
                    final String dur = mp == null ? "0" : String.valueOf(mp.getDuration());
                    // Kept in the duration field and formatted by FolderRepository.formatDuration
                    // below.
                    duration = Long.parseLong(dur);
                    final String resolutionheight = mp == null ? "0" : String.valueOf(mp.getVideoHeight());
                    final String resolutionwidth = mp == null ? "0" : String.valueOf(mp.getVideoWidth());
                    // Released as soon as the values are read, since the player is only used here
                    // for metadata.
                    if (mp != null) mp.release();

//                    Inflating custom XML layout
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);

                    // The custom layout is used with MyAlertDialogTheme rather than the default
                    // dialog style.
                    final Dialog dialog1 = new Dialog(activity, R.style.MyAlertDialogTheme);

                    dialog1.setContentView(dialogLayout);

//                    Finding IDs
                    TextView Details = dialogLayout.findViewById(R.id.text);
                    TextView OtherDetails = dialogLayout.findViewById(R.id.text2);
                    TextView tvFile = dialogLayout.findViewById(R.id.file);
                    TextView tvLocation = dialogLayout.findViewById(R.id.Location);
                    TextView tvLoadedSize = dialogLayout.findViewById(R.id.Size);
                    TextView tvDate = dialogLayout.findViewById(R.id.Date);
                    TextView tvFormat = dialogLayout.findViewById(R.id.Format);
                    TextView tvResolution = dialogLayout.findViewById(R.id.Resolution);
                    TextView Length = dialogLayout.findViewById(R.id.Length);
                    TextView Finished = dialogLayout.findViewById(R.id.Finished);
                    TextView LastPosition = dialogLayout.findViewById(R.id.Last_position);
                    TextView ok = dialogLayout.findViewById(R.id.ok);

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                        }
                    });

                    // A missing file still shows its name and parent, since both come from the
                    // path string.
                    tvFile.setText(file.getName());
                    tvLocation.setText(file.getParent());
                    tvLoadedSize.setText(String.valueOf(megabytes));
                    tvDate.setText(lastModified);
                    // Takes the text after the last dot, so "clip.mp4" gives "mp4". A name with no
                    // dot is shown whole because lastIndexOf returns -1.
                    tvFormat.setText(file.getName().substring(file.getName().lastIndexOf('.') + 1));
                    // Height comes first, so a 1920 by 1080 clip shows 1080*1920.
                    tvResolution.setText(resolutionheight + "*" + resolutionwidth);
                    Length.setText(FolderRepository.formatDuration(duration));

                    dialog1.show();
                    return true;

                default:
            }
            // Items not handled above return false, leaving the click unconsumed.
            return false;
        }
    }

    public void launchWithAd(Intent intent) {
        // With an ad loaded, the player starts only after the ad is dismissed or fails to show;
        // each of those paths clears the reference and loads the next ad. Without an ad, the
        // player starts at once. Request code 1001 routes the result to the activity's
        // onActivityResult.
        if (app.interstitialAd != null) {
            app.interstitialAd.show(activity);
            app.interstitialAd.setCallback(new AdContentCallback() {
                @Override
                public void onShown() {
                    // Called when ad is shown.
                    app.interstitialAd = null;
                    // Showing alone does not start the player; that waits for onDismissed.
                    Log.d("TAG", "The ad was shown.");
                }

                @Override
                public void onFailedToShow(AdError adError) {
                    // Called when ad fails to show.
                    app.interstitialAd = null;
                    app.loadAd();
                    activity.startActivityForResult(intent, 1001);
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onDismissed() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    app.interstitialAd = null;
                    app.loadAd();
                    activity.startActivityForResult(intent, 1001);
                    Log.d("TAG", "The ad was dismissed.");
                }
            });
        } else {
            activity.startActivityForResult(intent, 1001);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public void updateList(ArrayList<VideoItem> new_videos_list) {
        // A null argument becomes an empty list, and the copy below lets the argument be videos
        // itself.
        if (new_videos_list == null) {
            new_videos_list = new ArrayList<>();
        }
        new_videos_list = new ArrayList<>(new_videos_list);

        int listSize = videos.size();

        // With 5 old and 3 new items, positions 0 to 5 are reported removed and 0 to 3 inserted.
        // An empty old list only reports the insertion.
        if (listSize != 0) {
            videos.clear();
            videos.addAll(new_videos_list);
            notifyItemRangeRemoved(0, listSize);
            notifyItemRangeInserted(0, new_videos_list.size());
        } else {
            videos.addAll(new_videos_list);
            notifyItemRangeInserted(0, new_videos_list.size());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        /**
         * Inflating the item view
         */

        v = inflater.inflate(R.layout.item_video, parent, false);
        // With attachToRoot false, the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // A position past the end of the list leaves the holder showing what it had before.
        if (videos.size() > position) {
            final VideoItem video = videos.get(position);

            // A fresh store is created on each bind, and its viewed paths decide the new label.
            final FavoritesStore store = new FavoritesStore(activity);
            final File file = new File(video.getPath());

            // Videos found in the stored list are not marked as new
            if (store.getViewedPaths() != null) {
                // The check compares the file's path string exactly. It only ever sets viewed to
                // true, so an item once marked stays viewed.
                for (int i = 0; i < store.getViewedPaths().size(); i++) {
                    if (store.getViewedPaths().get(i).equals(file.getPath())) {
                        video.setViewed(true);
                    }
                }
            }
            if (video.isViewed()) {
                viewHolder.newTabLabel.setVisibility(View.GONE);
            } else {
                viewHolder.newTabLabel.setVisibility(View.VISIBLE);
            }
            // The thumbnail is loaded from the video file's own URI.
            Uri videoUri = Uri.fromFile(new File(video.getPath()));
            ImageLoader.with(activity).loadUri(videoUri).into(viewHolder.thumbnail);

            if (video.getName() != null) {
                viewHolder.nameText.setText(video.getName());
                // Selection lets a marquee-ellipsized TextView scroll; whether it does depends on
                // the layout.
                viewHolder.nameText.setSelected(true);
            }

            /**
             * Setting length, size and date of video
             */
            if (video.getDuration() != null) {
                // The duration text must parse as a long. It goes through the same formatDuration
                // call as the details dialog.
                long duration = Long.parseLong(video.getDuration());
                viewHolder.timeText.setText(FolderRepository.formatDuration(duration));
            }
            if (video.getFormattedSize() != null) {
                viewHolder.sizeText.setText(video.getFormattedSize());
            }
            if (video.getSize() != 0) {
                // Whole megabytes by int division, so 3,000,000 shows as 2, and anything under
                // 1,048,576 shows as 0.
                int bytes = video.getSize() / (1024 * 1024);
                viewHolder.spaceText.setText(String.valueOf(bytes));
            }
            if (video.getDate() != null) {
                viewHolder.dateText.setText(video.getDate());
            }

            viewHolder.pathLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FavoritesStore store = new FavoritesStore(activity);
                    // The stored list is re-read at click time, so a path is appended and saved
                    // only once.
                    pathFound = false;
                    if (store.getViewedPaths() != null) {
                        for (int i = 0; i < store.getViewedPaths().size(); i++) {
                            if (store.getViewedPaths().get(i).equals(file.getPath())) {
                                pathFound = true;
                                break;
                            }
                        }
                    }
                    if (!pathFound) {
                        ArrayList<String> viewedPaths = store.getViewedPaths();
                        if (viewedPaths == null) {
                            viewedPaths = new ArrayList<>();
                        }
                        viewedPaths.add(file.getPath());
                        store.setViewedPaths(viewedPaths);
                    }
                    // Rebinding hides the new label on the tapped row before the player starts.
                    notifyDataSetChanged();
                    Intent i = new Intent(activity, play.class);
                    // A static reference to the same list object, so later changes to videos show
                    // through it.
                    FolderRepository.currentList = videos;
                    // The position indexes videos, which is the same list as currentList.
                    i.putExtra("position", position);

                    launchWithAd(i);
                }
            });

            viewHolder.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the path and position from the bind, which stay fixed until the row
                    // is bound again.
                    showMenu(viewHolder.menuButton, file.getPath(), position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView menuButton;
        public TextView nameText;
        public TextView timeText;
        public TextView sizeText;
        public TextView dateText;
        public TextView spaceText;
        public TextView newTabLabel;
        public RelativeLayout pathLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on every bind.
            newTabLabel = itemView.findViewById(R.id.txt_newtab);
            sizeText = itemView.findViewById(R.id.txt_video_size);
            timeText = itemView.findViewById(R.id.txt_video_time);
            nameText = itemView.findViewById(R.id.txt_video_name);
            dateText = itemView.findViewById(R.id.lastModDate);
            spaceText = itemView.findViewById(R.id.space);
            thumbnail = itemView.findViewById(R.id.img_video);
            menuButton = itemView.findViewById(R.id.img_video_menu);
            pathLayout = itemView.findViewById(R.id.path);
        }
    }

}
