package com.chartboost.sdk.privacy.model;

/** Stand-in for a Chartboost consent: a privacy standard and its value. */
public abstract class DataUseConsent
{
    private final String privacyStandard;
    private final Object consent;

    DataUseConsent(String privacyStandard, Object consent)
    {
        this.privacyStandard = privacyStandard;
        this.consent = consent;
    }

    @Override
    public String toString() { return privacyStandard + "=" + consent; }
}
