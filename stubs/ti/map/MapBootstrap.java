/*
 * Stand-in for Appcelerator's ti.map module, whose bindings are native code for Titanium's V8
 * engine: neither is here, so bootstrapping binds nothing.
 */
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
