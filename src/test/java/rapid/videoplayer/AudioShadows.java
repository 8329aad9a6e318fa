package rapid.videoplayer;

import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowVisualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * What Robolectric's audio effects leave out, filled in for the tests.
 */
public class AudioShadows {

    /**
     * Robolectric's Equalizer answers a band level that was never set with four bytes where two
     * fit; here such a band reads 0, as on a device.
     */
    @Implements(Equalizer.class)
    public static class UnsetBandLevels extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            if (parameter.order(ByteOrder.nativeOrder()).getInt(0) == Equalizer.PARAM_BAND_LEVEL) {
                return Optional.of(ByteBuffer.wrap(new byte[2]));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    /**
     * An equalizer with two presets, "Rock" and "Pop", as a device has some.
     */
    @Implements(Equalizer.class)
    public static class TwoPresets extends UnsetBandLevels {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            int id = parameter.order(ByteOrder.nativeOrder()).getInt(0);
            if (id == Equalizer.PARAM_GET_NUM_OF_PRESETS) {
                return Optional.of(ByteBuffer.allocate(2).order(ByteOrder.nativeOrder()).putShort(0, (short) 2));
            }
            if (id == Equalizer.PARAM_GET_PRESET_NAME) {
                return Optional.of(ByteBuffer.wrap((parameter.getInt(4) == 0 ? "Rock\0" : "Pop\0").getBytes()));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    /**
     * Robolectric's Visualizer has no capture size range or rate.
     */
    @Implements(Visualizer.class)
    public static class CaptureRange extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }
}
