// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.html5.overlay;

public enum PopUpPrefs {
	INSTANCE;
	public boolean enabled = true;
	public void enable() {
		enabled = true;
	}
	public void disable() {
		enabled = false;
	}
}
