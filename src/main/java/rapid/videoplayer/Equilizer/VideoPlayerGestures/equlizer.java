/*
 * Builds an equalizer screen on audio session 0: five sliders drive bands 0 to 4 of an Equalizer,
 * a spinner applies the device presets or a "Custom" entry, and, once RECORD_AUDIO is granted, a
 * Visualizer feeds waveform bytes to a VisualizerView. onCreateView sets the stored theme,
 * inflates the layout, finds the views, releases the static effects left by an earlier view and
 * creates a new Equalizer. It then calls setupVisualizer, initExtras and setupBandSeekBars, which
 * calls setupPresetSpinner last, and finally colors the backgrounds. Slider progress is always the
 * band level minus the minimum band level, and FavoritesStore keeps the progress values, the
 * preset position and the theme index.
 */
package rapid.videoplayer.Equilizer.VideoPlayerGestures;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.data.FavoritesStore;

import java.util.ArrayList;
import java.util.List;

import rapid.videoplayer.Equilizer.VisualizerView;
import rapid.videoplayer.R;
import rapid.videoplayer.activity.home;

/**
 * A simple {@link Fragment} subclass.
 */
public class equlizer extends Fragment {
    /**
     * Bar 1 through bar 5 map to equalizer bands 0 through 4. Progress is an offset from the
     * lowest band level, so 0 is the minimum and getMax() is the top of the range.
     */
    public SeekBar bandSeekBar1, bandSeekBar2, bandSeekBar3, bandSeekBar4, bandSeekBar5;
    public LinearLayout textBoxLayout;

    /**
     * Each frame gets the theme's background color in applyThemeWithBackgrounds, along with
     * textBoxLayout.
     */
    public FrameLayout seekFrame1;
    public FrameLayout seekFrame2;
    public FrameLayout seekFrame3;
    public FrameLayout seekFrame4;
    public FrameLayout seekFrame5;

    /**
     * Read only for the theme index. It is rebuilt from getActivity() each time a theme is
     * applied.
     */
    public FavoritesStore themePrefs;
    public Spinner presetSpinner;
    public LinearLayout visualizerContainer;
    public VisualizerView visualizerView;
    /**
     * Static, so each onCreateView releases and replaces the instance made by an earlier view of
     * this fragment.
     */
    public static Visualizer audioVisualizer;
    /**
     * Static like audioVisualizer, and shared by every listener in this fragment. onCreateView
     * releases it and replaces it with a new instance on each call.
     */
    public static Equalizer equalizer;
    /**
     * Built from home.instance in onCreateView. It must exist before setupBandSeekBars and
     * setupPresetSpinner run, since both read and write it.
     */
    public FavoritesStore equalizerPrefs;

    public equlizer() {
        // Required empty public constructor
    }

    /**
     * Passed with the permission request, and the result comes back to the activity's permission
     * callback tagged with this code.
     */
    private static final int REQUEST_CODE_AUDIO_PERMISSION = 1234;

    // Method to check if RECORD_AUDIO permission is granted
    public static boolean hasAudioPermission(Context context) {
        // Only queries the current grant state and never prompts. onCreateView calls it once
        // before requesting and once after.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    // Method to request RECORD_AUDIO permission
    public static void requestAudioPermission(Activity activity) {
        // The request is answered asynchronously. The call returns at once, and the user's choice
        // is not known until the activity receives its callback.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.RECORD_AUDIO},
                REQUEST_CODE_AUDIO_PERMISSION);
    }

    /**
     * Maps theme index 1 to 6 to a style and a matching background color for textBoxLayout and the
     * five seek frames. Any other index leaves both untouched. The views must already be found, so
     * it runs at the end of onCreateView.
     */
    public final void applyThemeWithBackgrounds() {
        themePrefs = new FavoritesStore(getActivity());
        if (themePrefs.getThemeIndex() == 1) {
            getActivity().setTheme(R.style.AppTheme_7);
            textBoxLayout.setBackgroundResource(R.color.speener_back_6);
            seekFrame1.setBackgroundResource(R.color.speener_back_6);
            seekFrame2.setBackgroundResource(R.color.speener_back_6);
            seekFrame3.setBackgroundResource(R.color.speener_back_6);
            seekFrame4.setBackgroundResource(R.color.speener_back_6);
            seekFrame5.setBackgroundResource(R.color.speener_back_6);
        } else if (themePrefs.getThemeIndex() == 2) {
            getActivity().setTheme(R.style.AppTheme_2);
            textBoxLayout.setBackgroundResource(R.color.speener_back_2);
            seekFrame1.setBackgroundResource(R.color.speener_back_2);
            seekFrame2.setBackgroundResource(R.color.speener_back_2);
            seekFrame3.setBackgroundResource(R.color.speener_back_2);
            seekFrame4.setBackgroundResource(R.color.speener_back_2);
            seekFrame5.setBackgroundResource(R.color.speener_back_2);
        } else if (themePrefs.getThemeIndex() == 3) {
            getActivity().setTheme(R.style.AppTheme_3);
            textBoxLayout.setBackgroundResource(R.color.speener_back_3);
            seekFrame1.setBackgroundResource(R.color.speener_back_3);
            seekFrame2.setBackgroundResource(R.color.speener_back_3);
            seekFrame3.setBackgroundResource(R.color.speener_back_3);
            seekFrame4.setBackgroundResource(R.color.speener_back_3);
            seekFrame5.setBackgroundResource(R.color.speener_back_3);
        } else if (themePrefs.getThemeIndex() == 4) {
            getActivity().setTheme(R.style.AppTheme_4);
            textBoxLayout.setBackgroundResource(R.color.speener_back_4);
            seekFrame1.setBackgroundResource(R.color.speener_back_4);
            seekFrame2.setBackgroundResource(R.color.speener_back_4);
            seekFrame3.setBackgroundResource(R.color.speener_back_4);
            seekFrame4.setBackgroundResource(R.color.speener_back_4);
            seekFrame5.setBackgroundResource(R.color.speener_back_4);
        } else if (themePrefs.getThemeIndex() == 5) {
            getActivity().setTheme(R.style.AppTheme_5);
            textBoxLayout.setBackgroundResource(R.color.speener_back_5);
            seekFrame1.setBackgroundResource(R.color.speener_back_5);
            seekFrame2.setBackgroundResource(R.color.speener_back_5);
            seekFrame3.setBackgroundResource(R.color.speener_back_5);
            seekFrame4.setBackgroundResource(R.color.speener_back_5);
            seekFrame5.setBackgroundResource(R.color.speener_back_5);
        } else if (themePrefs.getThemeIndex() == 6) {
            getActivity().setTheme(R.style.AppTheme);
            textBoxLayout.setBackgroundResource(R.color.speener_back);
            seekFrame1.setBackgroundResource(R.color.speener_back);
            seekFrame2.setBackgroundResource(R.color.speener_back);
            seekFrame3.setBackgroundResource(R.color.speener_back);
            seekFrame4.setBackgroundResource(R.color.speener_back);
            seekFrame5.setBackgroundResource(R.color.speener_back);
        }
    }

    /**
     * Lists every preset name the equalizer reports, then adds "Custom" as the last entry. For
     * example, 10 presets give positions 0 to 9 for presets and position 10 for Custom. It
     * restores the saved position and attaches the selection listener. It is called from the end
     * of setupBandSeekBars, so the band listeners already exist when this listener moves the
     * sliders.
     */
    public final void setupPresetSpinner() {
        final List<String> presetNames = new ArrayList<>();
        // The adapter holds a reference to presetNames, so names added below still appear without
        // calling notifyDataSetChanged before setAdapter.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                home.instance, android.R.layout.simple_spinner_item, presetNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Preset indices are shorts counted from 0, which matches the spinner positions that
        // usePreset receives later.
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            presetNames.add(equalizer.getPresetName(i));
        }
        // Add the "Custom" option
        presetNames.add("Custom");

        // Set up the adapter for the preset spinner
        presetSpinner.setAdapter(adapter);

        // Retrieve the saved preset index from preferences and set it as the selected item
        int savedPresetIndex = equalizerPrefs.getPresetIndex();
        // The saved value is a spinner position, so a stored value equal to the preset count
        // selects Custom.
        presetSpinner.setSelection(savedPresetIndex);


        // Set up the Spinner item selection listener
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Apply the selected preset to the equalizer

                // "Custom", the last position, resets the sliders; other positions use that preset
                if (position == presetNames.size() - 1) {
                    // Each setProgress triggers that bar's onProgressChanged, so the band is also
                    // set to the minimum plus 1500. With a range of -1500 to 1500 mB, that makes
                    // every band 0 mB.
                    bandSeekBar1.setProgress(1500);
                    bandSeekBar2.setProgress(1500);
                    bandSeekBar3.setProgress(1500);
                    bandSeekBar4.setProgress(1500);
                    bandSeekBar5.setProgress(1500);
                }

                // usePreset overwrites every band level on the equalizer. The reads below copy the
                // new levels back onto the sliders.
                if (position != presetNames.size() - 1) {
                    // Other presets
                    equalizer.usePreset((short) position);
                }

                int numberOfBands = equalizer.getNumberOfBands();

                // Index 0 of getBandLevelRange is the lowest level in millibels. Subtracting it
                // turns a band level into slider progress: with a minimum of -1500, a level of 300
                // becomes progress 1800.
                short minEqualizerBandLevel = equalizer.getBandLevelRange()[0];

                // These setProgress calls fire the band listeners too, which write back the same
                // level they just read.
                bandSeekBar1.setProgress(equalizer.getBandLevel((short) 0) - minEqualizerBandLevel);
                bandSeekBar2.setProgress(equalizer.getBandLevel((short) 1) - minEqualizerBandLevel);
                bandSeekBar3.setProgress(equalizer.getBandLevel((short) 2) - minEqualizerBandLevel);
                bandSeekBar4.setProgress(equalizer.getBandLevel((short) 3) - minEqualizerBandLevel);
                bandSeekBar5.setProgress(equalizer.getBandLevel((short) 4) - minEqualizerBandLevel);

                // Save the selected preset index to preferences
                equalizerPrefs.setPresetIndex(position);
            }

            // Leaves the equalizer and the saved preset unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    /**
     * Sets each bar's range from the equalizer's level range and restores the saved progress
     * values into both the bars and the equalizer. It then attaches listeners that turn progress
     * back into millibels, and finally sets up the preset spinner. The equalizer and
     * equalizerPrefs must already exist.
     */
    public final void setupBandSeekBars() {
        // Get the minimum and maximum levels for each band
        int numberOfBands = equalizer.getNumberOfBands();
        final short minEqualizerBandLevel = equalizer.getBandLevelRange()[0];
        // Both ends are in millibels. For a range of -1500 to 1500 the bars span 0 to 3000.
        final short maxEqualizerBandLevel = equalizer.getBandLevelRange()[1];
        // Used as the fallback when no level is stored and as the reset value for Custom. It is
        // the midpoint of the bar only when the range is symmetric with a width of 3000.
        final int defaultBandProgress = 1500;

        TextView textView = new TextView(home.instance);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz: 60000 becomes 60 Hz.
        textView.setText(equalizer.getCenterFreq((short) 0) / 1000 + " Hz");

        LinearLayout seekbarLayout = new LinearLayout(home.instance);
        seekbarLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Set up the min level
        TextView minTextView = new TextView(home.instance);
        ViewGroup.LayoutParams minParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        minTextView.setLayoutParams(minParams);
        // Millibels divided by 100 give decibels, with integer division cutting off any remainder:
        // -1500 becomes -15 dB.
        minTextView.setText((minEqualizerBandLevel / 100) + " dB");
        minTextView.setRotation(90);

        // Set up the max level
        TextView maxTextView = new TextView(home.instance);
        ViewGroup.LayoutParams maxParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        maxTextView.setLayoutParams(maxParams);
        maxTextView.setText((maxEqualizerBandLevel / 100) + " dB");
        maxTextView.setRotation(90);

        // Set up the seekbar
        LinearLayout.LayoutParams progress = new LinearLayout.LayoutParams(-61, 120);
        progress.weight = 1;

        ColorDrawable progressDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
        progressDrawable.setAlpha(90);

        // The width of the range, so progress 0 maps to the minimum level and the maximum progress
        // maps to the maximum level.
        bandSeekBar1.setMax(maxEqualizerBandLevel-minEqualizerBandLevel);
        bandSeekBar2.setMax(maxEqualizerBandLevel-minEqualizerBandLevel);
        bandSeekBar3.setMax(maxEqualizerBandLevel-minEqualizerBandLevel);
        bandSeekBar4.setMax(maxEqualizerBandLevel-minEqualizerBandLevel);
        bandSeekBar5.setMax(maxEqualizerBandLevel-minEqualizerBandLevel);

        // These are stored slider positions, not millibels, which is why the minimum is added back
        // when they are applied to the equalizer.
        int bandLev1=equalizerPrefs.getSavedBandLevel(0,defaultBandProgress);
        int bandLev2=equalizerPrefs.getSavedBandLevel(1,defaultBandProgress);
        int bandLev3=equalizerPrefs.getSavedBandLevel(2,defaultBandProgress);
        int bandLev4=equalizerPrefs.getSavedBandLevel(3,defaultBandProgress);
        int bandLev5=equalizerPrefs.getSavedBandLevel(4,defaultBandProgress);

        // Apply the saved levels to the band seekbars
        if (bandLev1!=defaultBandProgress && bandLev2!=defaultBandProgress && bandLev3!=defaultBandProgress && bandLev4!=defaultBandProgress && bandLev5!=defaultBandProgress) {
            // Reached only when all five stored values differ from 1500. If even one band was
            // saved at exactly 1500, the else branch runs instead.
            bandSeekBar1.setProgress(bandLev1);
            bandSeekBar2.setProgress(bandLev2);
            bandSeekBar3.setProgress(bandLev3);
            bandSeekBar4.setProgress(bandLev4);
            bandSeekBar5.setProgress(bandLev5);

            // No listener is attached yet, so setProgress alone would not change the equalizer.
            // These explicit setBandLevel calls apply the stored levels.
            equalizer.setBandLevel((short) 0, (short) (minEqualizerBandLevel + bandLev1));
            equalizer.setBandLevel((short) 1, (short) (minEqualizerBandLevel + bandLev2));
            equalizer.setBandLevel((short) 2, (short) (minEqualizerBandLevel + bandLev3));
            equalizer.setBandLevel((short) 3, (short) (minEqualizerBandLevel + bandLev4));
            equalizer.setBandLevel((short) 4, (short) (minEqualizerBandLevel + bandLev5));
        } else {
            // In this branch the sliders show the current band levels, while the equalizer still
            // gets the stored values below.
            bandSeekBar1.setProgress(equalizer.getBandLevel((short) 0) - minEqualizerBandLevel);
            bandSeekBar2.setProgress(equalizer.getBandLevel((short) 1) - minEqualizerBandLevel);
            bandSeekBar3.setProgress(equalizer.getBandLevel((short) 2) - minEqualizerBandLevel);
            bandSeekBar4.setProgress(equalizer.getBandLevel((short) 3) - minEqualizerBandLevel);
            bandSeekBar5.setProgress(equalizer.getBandLevel((short) 4) - minEqualizerBandLevel);

            equalizer.setBandLevel((short) 0, (short) (minEqualizerBandLevel + bandLev1));
            equalizer.setBandLevel((short) 1, (short) (minEqualizerBandLevel + bandLev2));
            equalizer.setBandLevel((short) 2, (short) (minEqualizerBandLevel + bandLev3));
            equalizer.setBandLevel((short) 3, (short) (minEqualizerBandLevel + bandLev4));
            equalizer.setBandLevel((short) 4, (short) (minEqualizerBandLevel + bandLev5));
        }

        // onProgressChanged fires for programmatic setProgress calls as well as user drags, so it
        // is the single path from any bar movement to the equalizer. Saving happens only in
        // onStopTrackingTouch, which means only a finished drag is persisted.
        bandSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                equalizer.setBandLevel((short) 0, (short) (minEqualizerBandLevel + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            // Stores the slider position rather than millibels. setupBandSeekBars adds the minimum
            // level back when it reads the value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Save the slider value
                equalizerPrefs.setSavedBandLevel(0, seekBar.getProgress());
            }
        });

        // Same mapping as bar 1, applied to band 1.
        bandSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                equalizer.setBandLevel((short) 1, (short) (minEqualizerBandLevel + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Save the slider value
                equalizerPrefs.setSavedBandLevel(1, seekBar.getProgress());

            }
        });

        // Same mapping as bar 1, applied to band 2.
        bandSeekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                equalizer.setBandLevel((short) 2, (short) (minEqualizerBandLevel + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Save the slider value
                equalizerPrefs.setSavedBandLevel(2, seekBar.getProgress());

            }
        });

        // Same mapping as bar 1, applied to band 3.
        bandSeekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                equalizer.setBandLevel((short) 3, (short) (minEqualizerBandLevel + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Save the slider value
                equalizerPrefs.setSavedBandLevel(3, seekBar.getProgress());

            }
        });

        // Same mapping as bar 1, applied to band 4.
        bandSeekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                equalizer.setBandLevel((short) 4, (short) (minEqualizerBandLevel + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Save the slider value
                equalizerPrefs.setSavedBandLevel(4, seekBar.getProgress());
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(5, 0, 5, 0);
        seekbarLayout.setLayoutParams(params);

        // Set up the preset spinner
        setupPresetSpinner();
    }

    /**
     * Adds a VisualizerView to visualizerContainer and attaches a Visualizer on session 0 that
     * forwards waveform captures to it. A Visualizer on this session needs RECORD_AUDIO, so
     * onCreateView calls this only after the permission check passes. Capture is not enabled here;
     * onCreateView turns it on afterward.
     */
    public final void setupVisualizer() {
        // Create the custom visualizer view
        visualizerView = new VisualizerView(home.instance);

        // The height is 50 dp converted to pixels with the screen density, so at density 2.0 the
        // view is 100 px tall.
        visualizerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)
        ));
        visualizerContainer.addView(visualizerView);

        // Initialize the audio visualizer on the output mix
        audioVisualizer = new Visualizer(0);
        // Index 1 of getCaptureSizeRange is the largest capture size allowed. The size must be set
        // while the Visualizer is still disabled.
        audioVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Requests waveform captures only (the waveform flag is true and the FFT flag is false) at
        // half the maximum rate, which the platform gives in milliHertz.
        audioVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                // Pass the waveform data to the visualizer view
                visualizerView.updateVisualizer(waveform);
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                // Do nothing
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
    }

    /**
     * Builds the view and wires up the audio effects. Each call replaces the static equalizer and
     * visualizer, so only the most recently created view controls them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is applied before the layout is inflated, so the inflated layout is created
        // after the theme has been chosen.
        themePrefs = new FavoritesStore(getActivity());
        if (themePrefs.getThemeIndex() == 1) {
            getActivity().setTheme(R.style.AppTheme_7);
        } else if (themePrefs.getThemeIndex() == 2) {
            getActivity().setTheme(R.style.AppTheme_2);
        } else if (themePrefs.getThemeIndex() == 3) {
            getActivity().setTheme(R.style.AppTheme_3);
        } else if (themePrefs.getThemeIndex() == 4) {
            getActivity().setTheme(R.style.AppTheme_4);
        } else if (themePrefs.getThemeIndex() == 5) {
            getActivity().setTheme(R.style.AppTheme_5);
        } else if (themePrefs.getThemeIndex() == 6) {
            getActivity().setTheme(R.style.AppTheme);
        }
        // Passing false keeps the fragment manager in charge of attaching the returned view to its
        // container.
        View view = inflater.inflate(R.layout.fragment_equlizer, container, false);

        // Preferences holding the saved equalizer state
        equalizerPrefs = new FavoritesStore(home.instance);

        textBoxLayout = view.findViewById(R.id.lil_eq_textbox);
        seekFrame1 = view.findViewById(R.id.frl_eq_seek1);
        seekFrame2 = view.findViewById(R.id.frl_eq_seek2);
        seekFrame3 = view.findViewById(R.id.frl_eq_seek3);
        seekFrame4 = view.findViewById(R.id.frl_eq_seek4);
        seekFrame5 = view.findViewById(R.id.frl_eq_seek5);

        bandSeekBar1 = view.findViewById(R.id.seekBar1);
        bandSeekBar2 = view.findViewById(R.id.seekBar2);
        bandSeekBar3 = view.findViewById(R.id.seekBar3);
        bandSeekBar4 = view.findViewById(R.id.seekBar4);
        bandSeekBar5 = view.findViewById(R.id.seekBar5);

        presetSpinner = view.findViewById(R.id.spinner);
        visualizerContainer = view.findViewById(R.id.linearLayoutVisual);

        // Release the effects an earlier view created before creating new ones
        if (equalizer != null) equalizer.release();
        // Releasing the static effects first frees the native instances an earlier view created
        // before new ones are made on the same session.
        if (audioVisualizer != null) audioVisualizer.release();
        // Initialize the Equalizer object
        equalizer = new Equalizer(0, 0);
        // A newly created Equalizer has to be enabled before its band levels take effect.
        equalizer.setEnabled(true);

        // Check for the RECORD_AUDIO permission
        if (!hasAudioPermission(home.instance)) {
            // The request is answered asynchronously, so on a first run the check just below still
            // fails and no visualizer is built for this view.
            requestAudioPermission(home.instance);
        }

        // Checked again rather than assumed, because the request above does not grant anything
        // synchronously.
        if (hasAudioPermission(home.instance)) {
            // Initialize the visualizer
            setupVisualizer();
        }
        // Call the method to initialize the extras
        initExtras();

        // Set up the band seekbars
        setupBandSeekBars();

        // The visualizer only exists once the permission has been granted
        if (visualizerView != null) {
            // Capture starts only now, after setupVisualizer has set the capture size and the
            // listener, which must both be set while the Visualizer is disabled.
            audioVisualizer.setEnabled(true);

            // Change visualizer color
            visualizerView.setVisualizerColor(new ColorDrawable(getResources().getColor(R.color.textColorPrimary)));
        }

        // Runs last because it colors views that were only found after inflation.
        applyThemeWithBackgrounds();

        return view;
    }

    /**
     * Currently empty. It runs after the equalizer and visualizer are created and before the band
     * sliders are set up.
     */
    public final void initExtras() {
        // Set up any additional EQ settings/features here
    }
}
