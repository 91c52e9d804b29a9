/*
 * Applies and edits the equalizer, bass boost and virtualizer for one playback session. loadConfig
 * reads the stored settings into EqualizerStore.config once, and attach builds the three effects
 * for a session, releasing those of any earlier session, then pushes that config onto them.
 * onCreate builds the controls from the live equalizer. Each control edits the shared config
 * object and calls changed, which copies it into EqualizerStore's fields, applies it again through
 * attach and writes it back as JSON. The effects and session are static and shared by every
 * caller, and attach applies nothing until loadConfig has set EqualizerStore.config.
 */
package com.ralmevia.videoplayermy.AudioPlayer.Equalizer;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralmevia.videoplayermy.R;

import java.util.ArrayList;

import equalizer.EqualizerConfig;
import equalizer.EqualizerSettings;
import equalizer.EqualizerStore;

/**
 * Preset, band levels, bass boost and virtualizer for the player's audio session (extra
 * "audio_session_id"). The effects stay on the session after the screen closes; every change is
 * kept in the default prefs under "equalizer".
 */
public class EqualizerActivity extends AppCompatActivity {
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static Virtualizer virtualizer;
    /**
     * The session the static effects belong to; -1 means none yet, and a null equalizer forces a
     * build in attach even when the session matches.
     */
    private static int session = -1;

    public LinearLayout bandsLayout;
    public SeekBar bassBoostBar;
    public SeekBar virtualizerBar;
    public Spinner presetSpinner;
    public final ArrayList<SeekBar> bandBars = new ArrayList<>();

    /** The settings in use, read from the prefs when nothing has read them yet. */
    public static EqualizerConfig loadConfig(Context context) {
        // Only the first call reads the prefs; later calls return the same object, so edits made
        // through it reach attach and changed. A missing key parses as "{}", so every setting
        // keeps EqualizerSettings' own defaults.
        if (EqualizerStore.config == null) {
            EqualizerSettings settings = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("equalizer", "{}"), EqualizerSettings.class);
            EqualizerConfig config = new EqualizerConfig();
            config.bassBoost = settings.bassBoost;
            config.preset = settings.preset;
            config.virtualizer = settings.virtualizer;
            config.bandLevels = settings.bandLevels;
            EqualizerStore.config = config;
            EqualizerStore.initialized = true;
            EqualizerStore.applied = true;
        }
        return EqualizerStore.config;
    }

    /** Puts EqualizerStore.config on the effects of audioSession, making them for a new session. */
    public static void attach(int audioSession) {
        // Effects are rebuilt only for a new session or when the equalizer could not be made. For
        // example, attach(12) twice reuses the effects, while a following attach(15) releases them
        // and builds new ones.
        if (audioSession != session || equalizer == null) {
            release();
            session = audioSession;
            try {
                // Each effect sits in its own try, so one the device refuses still leaves the
                // others working.
                equalizer = new Equalizer(0, audioSession);
                equalizer.setEnabled(true);
            } catch (RuntimeException e) {
                // The device offers no such effect on this session.
                e.printStackTrace();
            }
            try {
                bassBoost = new BassBoost(0, audioSession);
                bassBoost.setEnabled(true);
            } catch (RuntimeException e) {
                // The device offers no such effect on this session.
                e.printStackTrace();
            }
            try {
                virtualizer = new Virtualizer(0, audioSession);
                virtualizer.setEnabled(true);
            } catch (RuntimeException e) {
                // The device offers no such effect on this session.
                e.printStackTrace();
            }
        }
        EqualizerConfig config = EqualizerStore.config;
        if (config == null) {
            return;
        }
        if (equalizer != null) {
            // A preset index in this device's range wins over stored band levels; -1 (Custom) or
            // an index past the device's presets falls to the band loop.
            if (config.preset >= 0 && config.preset < equalizer.getNumberOfPresets()) {
                equalizer.usePreset((short) config.preset);
            } else {
                // Without stored levels the bands start flat.
                for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                    // Bands past the end of the stored array get level 0.
                    int level = config.bandLevels != null && band < config.bandLevels.length ? config.bandLevels[band] : 0;
                    equalizer.setBandLevel(band, (short) level);
                }
            }
        }
        if (bassBoost != null) {
            bassBoost.setStrength((short) config.bassBoost);
        }
        if (virtualizer != null) {
            virtualizer.setStrength((short) config.virtualizer);
        }
    }

    private static void release() {
        if (equalizer != null) {
            equalizer.release();
        }
        if (bassBoost != null) {
            bassBoost.release();
        }
        if (virtualizer != null) {
            virtualizer.release();
        }
        equalizer = null;
        bassBoost = null;
        virtualizer = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);
        bandsLayout = findViewById(R.id.lv_bands);
        bassBoostBar = findViewById(R.id.sb_bass_boost);
        virtualizerBar = findViewById(R.id.sb_virtualizer);
        presetSpinner = findViewById(R.id.sp_preset);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final EqualizerConfig config = loadConfig(this);
        // Without the extra the session is 0.
        attach(getIntent().getIntExtra("audio_session_id", 0));

        bassBoostBar.setProgress(config.bassBoost);
        bassBoostBar.setOnSeekBarChangeListener(new Change() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                config.bassBoost = progress;
                changed();
            }
        });
        virtualizerBar.setProgress(config.virtualizer);
        virtualizerBar.setOnSeekBarChangeListener(new Change() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                config.virtualizer = progress;
                changed();
            }
        });
        // With no equalizer, only the bass and virtualizer bars work; no bands or presets are
        // shown.
        if (equalizer == null) {
            return;
        }

        // Bars run from 0 to max - min, so progress p means level min + p. With a range of -1500
        // to 1500 the bar max is 3000, and progress 1500 is level 0.
        final short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(this);
            // getCenterFreq gives milliHertz, so dividing by 1000 gives Hz.
            label.setText((equalizer.getCenterFreq(band) / 1000) + " Hz");
            bandsLayout.addView(label);
            SeekBar bar = new SeekBar(this);
            bar.setMax(maxLevel - minLevel);
            bar.setProgress(equalizer.getBandLevel(band) - minLevel);
            final short bandIndex = band;
            bar.setOnSeekBarChangeListener(new Change() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Skips the setProgress calls made after a preset pick, so refreshing the bars
                    // does not turn the preset into Custom.
                    if (!fromUser) {
                        return;
                    }
                    // When leaving a preset, or when stored levels do not match the band count,
                    // the current levels are read from the equalizer first, so the other bands
                    // keep the sound they have now.
                    if (config.preset >= 0 || config.bandLevels == null || config.bandLevels.length != equalizer.getNumberOfBands()) {
                        config.bandLevels = new int[equalizer.getNumberOfBands()];
                        for (short b = 0; b < config.bandLevels.length; b++) {
                            config.bandLevels[b] = equalizer.getBandLevel(b);
                        }
                    }
                    config.bandLevels[bandIndex] = minLevel + progress;
                    // -1 makes attach apply bandLevels instead of a preset.
                    config.preset = -1;
                    changed();
                }
            });
            bandsLayout.addView(bar);
            bandBars.add(bar);
        }

        ArrayList<String> presets = new ArrayList<>();
        // "Custom" at position 0 shifts every preset by one, so the spinner position is preset + 1
        // and preset -1 shows Custom.
        presets.add("Custom");
        for (short p = 0; p < equalizer.getNumberOfPresets(); p++) {
            presets.add(equalizer.getPresetName(p));
        }
        presetSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presets));
        presetSpinner.setSelection(config.preset + 1, false);
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the entry already in use does nothing, including a callback for the
                // initial selection.
                if (position - 1 == config.preset) {
                    return;
                }
                config.preset = position - 1;
                changed();
                // Runs after changed, so the bars show the levels the new preset set. Choosing
                // Custom applies the stored band levels, flat where none are stored.
                for (short band = 0; band < bandBars.size(); band++) {
                    bandBars.get(band).setProgress(equalizer.getBandLevel(band) - minLevel);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Puts config on the effects and keeps it. */
    public void changed() {
        // This is the same object the listeners edit. Its bandLevels array is assigned by
        // reference, so EqualizerStore.bandLevels and config share one array.
        EqualizerConfig config = EqualizerStore.config;
        EqualizerStore.bassBoost = config.bassBoost;
        EqualizerStore.preset = config.preset;
        EqualizerStore.virtualizer = config.virtualizer;
        EqualizerStore.bandLevels = config.bandLevels;
        // With the current session, attach reuses the effects and only applies config again.
        attach(session);
        EqualizerSettings settings = new EqualizerSettings();
        settings.bassBoost = config.bassBoost;
        settings.preset = config.preset;
        settings.virtualizer = config.virtualizer;
        settings.bandLevels = config.bandLevels;
        // The JSON has the same form loadConfig reads back.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("equalizer", new Gson().toJson(settings)).apply();
    }

    /**
     * Empty touch callbacks, so each listener only overrides onProgressChanged.
     */
    private abstract static class Change implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
