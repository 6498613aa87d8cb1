package com.chartboost.sdk.privacy.model;

/** Stand-in for a Chartboost consent: a privacy standard and its value. */
public abstract class DataUseConsent
{
    private final String consent;

    DataUseConsent(String privacyStandard, Object value) { consent = privacyStandard + "=" + value; }

    @Override
    public String toString() { return consent; }
}
