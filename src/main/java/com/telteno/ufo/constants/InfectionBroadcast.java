package com.telteno.ufo.constants;

/**
 * This class contains the name of identifiers that are used by
 * the infection broadcast and it's related items, e.g. permission
 */
public class InfectionBroadcast {

	/**
	 * Deprecated fixed permission name. The suffix form below starts with a dot, so a prefix must
	 * go before it.
	 */
	@Deprecated
	public static final String BROADCAST_PERMISSION = "com.telteno.permission.infectionbroadcast";
	public static final String BROADCAST_PERMISSION_SUFFIX = ".permission.infectionbroadcast";
	public static final String ACTION_INFECTION = "com.telteno.action.infection";
	public static final String INFECTION_EXTRA = "com.telteno.extra_infection";

}
