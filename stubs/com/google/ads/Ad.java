/*
 * Stand-in for the ad service's SDK, which no registry serves: an ad that reports to an AdListener.
 */
package com.google.ads;

public interface Ad {
}
