package com.chartboost.sdk.privacy.model;

/** Stand-in for Chartboost's COPPA flag: whether the app is child-directed. */
public class COPPA extends DataUseConsent
{
    public COPPA(boolean childDirected) { super("COPPA", childDirected); }
}
