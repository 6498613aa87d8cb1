package com.applovin.mediation;

/** Stand-in for the reward a MAX rewarded ad grants. */
public class MaxReward
{
}
