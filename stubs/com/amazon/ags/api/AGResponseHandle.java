// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api;

// Answers at once.
public record AGResponseHandle<T>(T result) {
	public void setCallback(AGResponseCallback<T> callback) {
		// The callback runs before setCallback returns, unlike the SDK, whose requests complete
		// later.
		callback.onComplete(result);
	}
}
