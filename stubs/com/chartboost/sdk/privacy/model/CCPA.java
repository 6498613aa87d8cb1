package com.chartboost.sdk.privacy.model;

/** Stand-in for Chartboost's CCPA consent. */
public record CCPA(CCPA_CONSENT consent) implements DataUseConsent
{
    public enum CCPA_CONSENT { OPT_IN_SALE, OPT_OUT_SALE }
}
