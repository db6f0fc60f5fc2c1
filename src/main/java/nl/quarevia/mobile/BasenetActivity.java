/*
 * Root launch activity that adds nothing to TiRootActivity's behavior.
 */
package nl.quarevia.mobile;

import org.appcelerator.titanium.TiRootActivity;

public final class BasenetActivity
	extends TiRootActivity
{

}
