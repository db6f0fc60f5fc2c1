/*
 * Permission name strings for this package, C2D_MESSAGE and MAPS_RECEIVE, kept as constants that
 * other code can reference.
 */
package nl.quarevia.mobile;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "nl.quarevia.mobile.permission.C2D_MESSAGE";

		public static final String MAPS_RECEIVE = "nl.quarevia.mobile.permission.MAPS_RECEIVE";
	}
}
