// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api;

public enum AmazonGamesStatus {
	CANNOT_BIND
}
