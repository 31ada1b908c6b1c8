// Replaces the component runtime's Slider: raises PositionChanged with the thumb position when it moves.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class Slider extends AndroidViewComponent<SeekBar> {
    private float minValue = 0;
    private float maxValue = 100;

    public Slider(ComponentContainer container) {
        super(container, new SeekBar(container.getForm()));
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EventDispatcher.dispatchEvent(Slider.this, "PositionChanged", ThumbPosition());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void ColorLeft(int color) {
        view.setProgressTintList(ColorStateList.valueOf(color));
    }

    public void ColorRight(int color) {
        view.setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void MinValue(float minValue) {
        // The value is only stored here; the component runtime's Slider also raises MaxValue to at
        // least this value and moves the thumb to fit the new range.
        this.minValue = minValue;
    }

    public void MaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /** The thumb's place on the bar, from MinValue to MaxValue. */
    public float ThumbPosition() {
        return minValue + (maxValue - minValue) * view.getProgress() / view.getMax();
    }
}
