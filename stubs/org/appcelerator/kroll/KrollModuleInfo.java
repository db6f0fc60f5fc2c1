/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 */
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String name;
	private final String id;
	private final String version;

	/**
	 * Keeps only name, id and version; Titanium keeps all.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright)
	{
		this.name = name;
		this.id = id;
		this.version = version;
	}

	public String getName()
	{
		return name;
	}

	public String getId()
	{
		return id;
	}

	public String getVersion()
	{
		return version;
	}
}
