// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api;

public interface AGResponseCallback<T> {
	void onComplete(T result);
}
