/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * A module proxy; it keeps the module infos that the app adds, by module id.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.put(info.getId(), info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfos()
	{
		return new ArrayList<>(customModuleInfos.values());
	}
}
