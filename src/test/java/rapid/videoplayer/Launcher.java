/*
 * Starts the app the way a device launches it and leaves a text listing and a picture of its first
 * screen. start copies the files of the folder named by the videos system property into external
 * storage under the same folder name. It then looks up the launcher activity through the package
 * manager, builds it with setup and idles the looper. Last, it walks the view tree printing
 * visible text and draws the decor view into target/home.png, with NATIVE graphics mode giving
 * real pixels.
 */
package rapid.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The start command (./start FOLDER): copies the folder's files into the device's external
 * storage, starts the launcher activity, prints the texts on screen and writes target/home.png.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Requires the videos property to name an existing folder: without the property, new
        // File(null) throws, and for a path that is not a folder, listFiles returns null.
        File from = new File(System.getProperty("videos"));
        File to = new File(Environment.getExternalStorageDirectory(), from.getName());
        to.mkdirs();
        for (File file : from.listFiles()) {
            // Only top-level files are copied and subfolders are skipped. Files.copy throws if a
            // file of that name is already at the target.
            if (file.isFile()) {
                Files.copy(file.toPath(), new File(to, file.getName()).toPath());
            }
        }

        Context context = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launcher entry, not from a name in this
        // code.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A GONE view is skipped with its whole subtree, while INVISIBLE views are still printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Empty texts are skipped. Texts print in tree order, a parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
