/*
 * Helpers shared by the Robolectric tests. They write empty files of a chosen size and
 * modification time under external storage, start home through its full lifecycle, and drain the
 * main looper after each step so that posted work has run before a test asserts. Each test writes
 * its files before it calls startHome.
 */
package rapid.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import rapid.videoplayer.activity.home;

/**
 * Files in the device's external storage, and home started on them as a device starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The file is filled with zero bytes, so only its length and time matter. mkdirs also builds
     * nested folders such as DCIM/Camera and does nothing when the folder already exists.
     */
    public static File video(String folder, String name, int bytes, long modified) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[bytes]);
        file.setLastModified(modified);
        return file;
    }

    public static home startHome() {
        home activity = Robolectric.buildActivity(home.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView binds holders only for rows on screen, so the scroll and idle must come
     * first; otherwise findViewHolderForAdapterPosition can return null for a far row.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickDrawer(home activity, int position) {
        ListView drawer = activity.findViewById(R.id.lv_drawer);
        // The position is also passed as the row id.
        drawer.performItemClick(drawer.getChildAt(position), position, position);
        idle();
    }
}
