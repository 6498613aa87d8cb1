package com.chartboost.sdk.privacy.model;

/** Stand-in for Chartboost's GDPR consent. */
public record GDPR(GDPR_CONSENT consent) implements DataUseConsent
{
    public enum GDPR_CONSENT { BEHAVIORAL, NON_BEHAVIORAL }
}
