package com.chartboost.sdk.privacy.model;

/** Stand-in for Chartboost's CCPA consent. */
public class CCPA extends DataUseConsent
{
    public enum CCPA_CONSENT { OPT_IN_SALE, OPT_OUT_SALE }

    public CCPA(CCPA_CONSENT consent) { super("CCPA", consent); }
}
