/*
 * Empty application stylesheet; all of its behavior comes from TiStylesheet.
 */
package nl.quarevia.mobile;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
