package com.calviza.game.plane;

/**
 * Bridge to the C++ game in libgame.so, which RsidenFighterAirRaid loads.
 */
public class Java2Cpp {
	public static native void addLife();
	public static native void cancelAddLife();
	public static native void addFullAttribute();
	public static native void unlockLevel(int levelID);
	public static native void unlockPlayer(int playerID);
}
