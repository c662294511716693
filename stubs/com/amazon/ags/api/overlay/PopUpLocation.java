// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api.overlay;

public enum PopUpLocation {
	BOTTOM_CENTER, TOP_CENTER
}
