package com.chartboost.sdk.privacy.model;

/** Stand-in for Chartboost's GDPR consent. */
public class GDPR extends DataUseConsent
{
    public enum GDPR_CONSENT { BEHAVIORAL, NON_BEHAVIORAL }

    public GDPR(GDPR_CONSENT consent) { super("GDPR", consent); }
}
