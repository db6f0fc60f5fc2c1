/*
 * Bootstrap hook the runtime calls for this module; it hands off straight to native code.
 */
package com.velladex.push;

import org.appcelerator.kroll.KrollExternalModule;

public class VelladexBootstrap implements KrollExternalModule
{

	@Override
	public void bootstrap() {
		nativeBootstrap();		
	}
	private native void nativeBootstrap();

}
