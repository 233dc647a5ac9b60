/*
 * Stand-in for the ad service's SDK, which no registry serves: a request for an ad. It asks no
 * server for anything.
 */
package com.google.ads;

/**
 * ErrorCode has no constants here, unlike the SDK's.
 */
public class AdRequest {

	/** Why an ad failed to load; the stand-in never fails. */
	public enum ErrorCode {
	}
}
