package app.image;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Puts an image into an ImageView: a frame of a video, or a drawable resource. The image is set
 * before into() returns.
 */
public class ImageLoader {
    private final Context context;
    private Uri uri;
    private int resourceId;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader loadUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageLoader loadResource(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    /**
     * A video that gives no frame leaves the view empty.
     */
    public void into(ImageView view) {
        if (uri == null) {
            view.setImageResource(resourceId);
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            view.setImageBitmap(retriever.getFrameAtTime());
        } catch (RuntimeException e) {
            view.setImageDrawable(null);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing left to free
            }
        }
    }
}
