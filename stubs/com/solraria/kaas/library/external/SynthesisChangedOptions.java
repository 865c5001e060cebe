// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

/** When a subscribed item is to be reported. */
public final class SynthesisChangedOptions {
    private final Double highThreshold;
    private final Double lowThreshold;
    private final Boolean onChange;
    private final Integer period;

    public SynthesisChangedOptions(Double highThreshold, Double lowThreshold, Boolean onChange, Integer period) {
        this.highThreshold = highThreshold;
        this.lowThreshold = lowThreshold;
        this.onChange = onChange;
        this.period = period;
    }

    public Double getHighThreshold() {
        return highThreshold;
    }

    public Double getLowThreshold() {
        return lowThreshold;
    }

    public Boolean getOnChange() {
        return onChange;
    }

    public Integer getPeriod() {
        return period;
    }
}
