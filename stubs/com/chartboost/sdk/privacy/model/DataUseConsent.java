package com.chartboost.sdk.privacy.model;

/** Stand-in for a Chartboost consent. */
public interface DataUseConsent
{
}
