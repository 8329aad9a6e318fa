/*
 * Draws the most recently given waveform as a connected polyline. Each update stores the bytes and
 * requests a redraw, and onDraw maps every sample to a point. Samples spread evenly from the left
 * edge to the right, and the height is mirrored around the middle.
 */
package rapid.videoplayer.Equilizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Draws the last waveform it was given as a line across its width.
 */
public class VisualizerView extends View {
    private byte[] waveform;
    private final Paint paint = new Paint();

    public VisualizerView(Context context) {
        super(context);
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
    }

    /**
     * 8-bit unsigned samples, as the Visualizer captures them: 128 is silence.
     */
    public void updateVisualizer(byte[] waveform) {
        this.waveform = waveform;
        invalidate();
    }

    public void setVisualizerColor(ColorDrawable color) {
        paint.setColor(color.getColor());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than two samples cannot form a segment, so nothing is drawn.
        if (waveform == null || waveform.length < 2) {
            return;
        }
        // Each of the n-1 segments takes four floats (x0, y0, x1, y1), so 5 samples fill 16
        // floats.
        float[] lines = new float[(waveform.length - 1) * 4];
        for (int i = 0; i < waveform.length - 1; i++) {
            // x runs from 0 for the first sample to the full width for the last.
            lines[i * 4] = getWidth() * i / (float) (waveform.length - 1);
            lines[i * 4 + 1] = y(waveform[i]);
            lines[i * 4 + 2] = getWidth() * (i + 1) / (float) (waveform.length - 1);
            lines[i * 4 + 3] = y(waveform[i + 1]);
        }
        canvas.drawLines(lines, paint);
    }

    private float y(byte sample) {
        // & 0xFF reads the byte as 0 to 255. With a height of 200, 128 maps to 100, 0 to 200, and
        // 255 to about 0.8.
        return getHeight() / 2f - ((sample & 0xFF) - 128) * (getHeight() / 2f) / 128f;
    }
}
