/*
 * Stand-in for Appcelerator's ti.cloudpush module, whose bindings are native code for Titanium's V8
 * engine: neither is here, so bootstrapping binds nothing.
 */
package ti.cloudpush;

import org.appcelerator.kroll.KrollExternalModule;

public class CloudpushBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
