package com.chartboost.sdk.privacy.model;

/** Stand-in for Chartboost's COPPA flag: whether the app is child-directed. */
public record COPPA(boolean childDirected) implements DataUseConsent
{
}
