/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a literal, so changing the app id, name, version or display flags means editing these
 * constants, and the TiApplication passed to the constructor is not used. The application creates
 * one instance at startup and publishes it through postAppInfo.
 */
package nl.quarevia.mobile;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BasenetAppInfo
	implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public BasenetAppInfo(TiApplication app) {
	}
		
	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "nl.quarevia.mobile";
	}

	public String getName()
	{
		return "BaseNet";
	}

	public String getVersion()
	{
		return "2.9";
	}

	public String getPublisher()
	{
		return "Example Publisher";
	}

	public String getUrl()
	{
		return "http://www.publisher.example";
	}

	public String getCopyright()
	{
		return "2012 by Example Publisher";
	}

	public String getDescription()
	{
		return "Example Publisher Mobile version";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	public boolean isNavBarHidden()
	{
		return false;
	}
}
