package com.applovin.mediation;

/** Stand-in for a loaded MAX ad: it names the network that served it. */
public class MaxAd
{
    private final String networkName;

    /**
     * The SDK's MaxAd is an interface that the SDK implements itself; this class is built directly
     * from a network name.
     */
    public MaxAd(String networkName) { this.networkName = networkName; }

    public String getNetworkName() { return networkName; }
}
