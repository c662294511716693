// Stand-in for the game engine's renderer, which this project does not hold.
package com.welbelia.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GameRenderer {
	// Each event as its name and data, e.g. PlatformConnected[1].
	public final List<String> events = Collections.synchronizedList(new ArrayList<>());
	public void threadSafeRaiseEvent(String name, String[] data, int count) {
		events.add(name + Arrays.asList(data).subList(0, count));
	}
}
