/*
 * Fills a list view with menu rows, each pairing the title at a position with the icon resource at
 * the same index, loaded through ImageLoader.
 */
package app.video.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.FavoritesStore;
import app.image.ImageLoader;
import rapid.videoplayer.R;

public class MenuAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<String> titles;
    public int[] icons;
    /**
     * Static, and replaced by each new adapter's constructor.
     */
    public static LayoutInflater inflater = null;

    public FavoritesStore store;

    public MenuAdapter(Activity activity, ArrayList<String> titles, int[] icons) {
        this.titles = titles;
        this.activity = activity;
        this.icons = icons;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        store = new FavoritesStore(activity);
    }

    public int getCount() {
        // The row count follows titles, so icons needs at least as many entries or getView throws
        // ArrayIndexOutOfBoundsException.
        return titles.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the title.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public TextView title;
        public ImageView icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        // Inflates a new row on every call without reusing convertView, and does not keep the
        // holder as a tag.
        View view = inflater.inflate(R.layout.list_view_item_row, null);

        holder.title = view.findViewById(R.id.tv_title); // title
        holder.icon = view.findViewById(R.id.img_ic_menu); // icon

        // Reloads the store on every row bind.
        store.load();
        holder.title.setText(titles.get(position));
        ImageLoader.with(activity).loadResource(icons[position]).into(holder.icon);

        return view;
    }

}
