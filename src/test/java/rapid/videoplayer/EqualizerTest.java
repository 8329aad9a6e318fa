/*
 * Drives the equlizer fragment, opened from drawer row 2, and checks the effects it keeps in the
 * static fields equlizer.equalizer and equlizer.audioVisualizer. Sliders set band levels and save
 * them on release, saved levels and presets come back on open, a second open releases the earlier
 * effects, and the wave is drawn only when RECORD_AUDIO is granted. Saved values go through
 * FavoritesStore on the application context, so a test can seed them before startHome. Because the
 * effects are static they outlive a fragment, and so one test clears the visualizer first.
 */
package rapid.videoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.data.FavoritesStore;
import rapid.videoplayer.Equilizer.VideoPlayerGestures.equlizer;
import rapid.videoplayer.activity.home;

/**
 * On Robolectric's Equalizer: five bands, no presets, a level range of 0 to 0.
 */
@Config(shadows = {AudioShadows.UnsetBandLevels.class, AudioShadows.CaptureRange.class})
public class EqualizerTest extends AppTestBase {

    // Drawer row 2 puts the fragment into MainContainer. The cast fails if anything else is shown
    // there.
    private static equlizer open(home activity) {
        clickDrawer(activity, 2);
        return (equlizer) activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    // Must be called before the fragment opens, because the tests below expect a visualizer with
    // the permission and a permission request without it.
    private static void grantRecordAudio() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void aSliderSetsItsBandAndReleasingItSavesIt() {
        equlizer eq = open(startHome());
        short[] range = equlizer.equalizer.getBandLevelRange();
        // Progress p maps to level range[0] + p. With the 0-to-0 range the max is 0, but calling
        // the listener directly skips the bar's clamp, so 700 still reaches band 2 as level 0 +
        // 700.
        assertEquals(range[1] - range[0], eq.bandSeekBar3.getMax());

        SeekBar.OnSeekBarChangeListener slider = shadowOf(eq.bandSeekBar3).getOnSeekBarChangeListener();
        slider.onProgressChanged(eq.bandSeekBar3, 700, true);
        assertEquals(range[0] + 700, equlizer.equalizer.getBandLevel((short) 2));
        // The listener call never moved the bar, so its progress differs from the 700 sent.
        // Matching the saved value against getProgress shows that release stores what the bar
        // shows.
        slider.onStopTrackingTouch(eq.bandSeekBar3);
        assertEquals(eq.bandSeekBar3.getProgress(), new FavoritesStore(eq.getActivity()).getSavedBandLevel(2, 1500));
    }

    @Test
    public void openingRestoresTheSavedLevels() {
        FavoritesStore store = new FavoritesStore(RuntimeEnvironment.getApplication());
        // Bands 0 to 4 get 100, 200, 300, 400 and 500. Each value is different, so a level
        // restored into the wrong band fails the check.
        for (int band = 0; band < 5; band++) {
            store.setSavedBandLevel(band, 100 * (band + 1));
        }
        open(startHome());
        for (short band = 0; band < 5; band++) {
            assertEquals(100 * (band + 1), equlizer.equalizer.getBandLevel(band));
        }
    }

    @Test
    public void theSpinnerListsThePresetsAndCustomAndSavesTheChoice() {
        equlizer eq = open(startHome());
        FavoritesStore store = new FavoritesStore(RuntimeEnvironment.getApplication());
        // A stale index 3 is stored first, so the final assertion shows that picking position 0
        // overwrote it.
        store.setPresetIndex(3);
        Spinner spinner = eq.presetSpinner;
        // One row per device preset plus a trailing Custom row. With no presets here, 0 + 1 leaves
        // only Custom.
        assertEquals(equlizer.equalizer.getNumberOfPresets() + 1, spinner.getCount());
        assertEquals("Custom", spinner.getItemAtPosition(spinner.getCount() - 1));
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        assertEquals(0, store.getPresetIndex());
    }

    @Test
    @Config(shadows = AudioShadows.TwoPresets.class)
    public void eachPresetAppliesItselfAndCustomNone() {
        // Preset 1, Pop, is saved before start and must already be applied when the fragment
        // opens.
        new FavoritesStore(RuntimeEnvironment.getApplication()).setPresetIndex(1);
        Spinner spinner = open(startHome()).presetSpinner;
        assertEquals(Arrays.asList("Rock", "Pop", "Custom"),
                Arrays.asList(spinner.getItemAtPosition(0), spinner.getItemAtPosition(1), spinner.getItemAtPosition(2)));
        assertEquals(1, equlizer.equalizer.getCurrentPreset());
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        assertEquals(0, equlizer.equalizer.getCurrentPreset());
        // Position 2 is Custom, one past the last preset. Picking it applies nothing, so the
        // preset stays 0 from the line before.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        assertEquals(0, equlizer.equalizer.getCurrentPreset());
    }

    @Test
    public void openingTheEqualizerAgainReleasesTheEarlierEffects() {
        grantRecordAudio();
        home activity = startHome();
        open(activity);
        Equalizer firstEqualizer = equlizer.equalizer;
        Visualizer firstVisualizer = equlizer.audioVisualizer;
        open(activity);
        assertTrue(equlizer.equalizer.getEnabled());
        assertReleased(firstEqualizer);
        assertReleased(firstVisualizer);
    }

    // getEnabled is called by reflection so that one helper serves both an Equalizer and a
    // Visualizer. A released effect throws IllegalStateException, while one still held returns
    // normally and the test fails.
    private static void assertReleased(Object effect) {
        try {
            ReflectionHelpers.callInstanceMethod(effect, "getEnabled");
            throw new AssertionError("still held: " + effect);
        } catch (IllegalStateException released) {
            // released
        }
    }

    @Test
    public void withoutRecordAudioThePermissionIsAskedForAndBackStillCloses() {
        // The field is static, so a visualizer left by an earlier test would otherwise carry over
        // into this one.
        equlizer.audioVisualizer = null; // as in a new process
        home activity = startHome();
        equlizer eq = open(activity);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Without the permission, no visualizer view is added to the container.
        assertEquals(0, eq.visualizerContainer.getChildCount());
        activity.onBackPressed();
        idle();
        // Back must still pop the fragment and leave MainContainer empty.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withRecordAudioTheWaveIsDrawnAndBackReleasesIt() {
        grantRecordAudio();
        home activity = startHome();
        equlizer eq = open(activity);
        assertTrue(equlizer.audioVisualizer.getEnabled());
        assertEquals(eq.visualizerView, eq.visualizerContainer.getChildAt(0));

        // A flat wave at a quarter of full scale above silence: a line a quarter of the way down.
        ShadowVisualizer visualizer = shadowOf(equlizer.audioVisualizer);
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // Byte 192 is 64 above the silent midpoint 128. Sixty-four of 256 levels lifts the
                // line from half height to height / 4, which is the row sampled below.
                Arrays.fill(waveform, (byte) 192);
                return 0;
            }
        });
        // Hands the filled waveform to the capture listener the fragment registered, before the
        // view is copied into the bitmap.
        visualizer.triggerDataCapture();
        View wave = eq.visualizerView;
        Bitmap drawn = Bitmap.createBitmap(wave.getWidth(), wave.getHeight(), Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(drawn));
        // The line is antialiased: its middle row is mostly covered, in about the colour given.
        int color = activity.getColor(R.color.textColorPrimary);
        int middle = drawn.getPixel(wave.getWidth() / 2, wave.getHeight() / 4);
        assertTrue(Color.alpha(middle) > 0x80);
        // Only red is compared, with 8 levels of tolerance for antialias blending.
        assertEquals(Color.red(color), Color.red(middle), 8);
        // The mirror row at three quarters of the height stays fully transparent, so nothing is
        // drawn where the wave isn't.
        assertEquals(0, drawn.getPixel(wave.getWidth() / 2, wave.getHeight() * 3 / 4));

        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer));
        // Closing brings the toolbar back, and the visualizer must end up released.
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertReleased(equlizer.audioVisualizer);
    }
}
