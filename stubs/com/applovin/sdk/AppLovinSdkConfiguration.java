package com.applovin.sdk;

/** Stand-in for the configuration AppLovin's SDK hands to its initialization listener. */
public class AppLovinSdkConfiguration
{
}
