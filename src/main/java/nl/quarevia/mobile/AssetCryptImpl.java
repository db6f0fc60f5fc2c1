/*
 * Serves the app's script and JSON files to the Titanium runtime from one shared byte array. A
 * static table maps each asset path to an offset and length in that array. readAsset looks up the
 * path, cuts that slice and hands it to TiVerify.filterDataInRange through reflection, then turns
 * the returned bytes into a string. Both static fields are filled in the class initializer, so
 * they are ready before any readAsset call.
 */
package nl.quarevia.mobile;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    private static final byte[] assetsBytes;
    private static final Map<String, Range> assets;

    static {
        // ISO-8859-1 turns each char from 0 to 255 into exactly one byte, so a char position in
        // the source string is the same as a byte offset in the array, which is what the table's
        // offsets rely on.
        assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
        // Runs after assetsBytes is set, although the table itself does not read the array.
        assets = initAssets();
    }

    /**
     * Builds the path table by hand: each entry's offset is the previous entry's offset plus its
     * length, so the ranges follow each other with no gaps or overlaps.
     */
    private static Map<String, Range> initAssets() {
    	Map<String, Range> map = new HashMap<String, Range>();

		map.put("app.js", new Range(0, 4656));
		// For example, app.js covers 0 to 4656, so this entry starts at 4656, and 4656 + 5216 =
		// 9872 is where app_ipad2.js begins.
		map.put("app_ipad.js", new Range(4656, 5216));
		map.put("app_ipad2.js", new Range(9872, 3760));
		map.put("common/Base.js", new Range(13632, 528));
		map.put("common/BaseNet.js", new Range(14160, 224));
		map.put("common/BaseWindow.js", new Range(14384, 28320));
		map.put("common/CRMUtils.js", new Range(42704, 4896));
		map.put("common/CalendarView.js", new Range(47600, 8992));
		map.put("common/DateTimeUtils.js", new Range(56592, 3536));
		map.put("common/Forms.js", new Range(60128, 18640));
		map.put("common/MyButton.js", new Range(78768, 576));
		map.put("common/MySplitWindow.js", new Range(79344, 672));
		map.put("common/MyTableView.js", new Range(80016, 1552));
		map.put("common/MyTableViewRow.js", new Range(81568, 208));
		map.put("common/MyTableViewSection.js", new Range(81776, 928));
		map.put("common/Network.js", new Range(82704, 4064));
		map.put("common/PullToRefresh.js", new Range(86768, 2144));
		map.put("common/PushUtils.js", new Range(88912, 5056));
		map.put("common/Tea.js", new Range(93968, 2800));
		map.put("common/Utils.js", new Range(96768, 6944));
		map.put("gcm.js", new Range(103712, 1152));
		map.put("gcm_activity.js", new Range(104864, 448));
		map.put("html/test.js", new Range(105312, 16));
		map.put("themes/advanced/editor_template.js", new Range(105328, 26240));
		map.put("themes/advanced/js/about.js", new Range(131568, 1680));
		map.put("themes/advanced/js/anchor.js", new Range(133248, 944));
		map.put("themes/advanced/js/charmap.js", new Range(134192, 11792));
		map.put("themes/advanced/js/color_picker.js", new Range(145984, 11472));
		map.put("themes/advanced/js/image.js", new Range(157456, 4448));
		map.put("themes/advanced/js/link.js", new Range(161904, 3744));
		map.put("themes/advanced/js/source_editor.js", new Range(165648, 1296));
		map.put("themes/advanced/langs/en_dlg.js", new Range(166944, 1872));
		map.put("themes/simple/editor_template.js", new Range(168816, 2240));
		map.put("themes/simple/editor_template_src.js", new Range(171056, 2240));
		map.put("themes/simple/langs/en.js", new Range(173296, 336));
		map.put("windows/FotoSlider.js", new Range(173632, 752));
		map.put("windows/agendaMaintenance.js", new Range(174384, 13264));
		map.put("windows/agendaSearch.js", new Range(187648, 25312));
		map.put("windows/agendadatetimepicker.js", new Range(212960, 8976));
		map.put("windows/basepicker.js", new Range(221936, 4768));
		map.put("windows/corresWebView.js", new Range(226704, 3984));
		map.put("windows/datepicker.js", new Range(230688, 592));
		map.put("windows/datetimepicker.js", new Range(231280, 2032));
		map.put("windows/dossierMaintenance.js", new Range(233312, 8128));
		map.put("windows/emailBoxSearch.js", new Range(241440, 3776));
		map.put("windows/emailDisplay.js", new Range(245216, 17184));
		map.put("windows/emailMaintenance.js", new Range(262400, 22864));
		map.put("windows/emailMultiSave.js", new Range(285264, 4880));
		map.put("windows/emailSearch.js", new Range(290144, 14192));
		map.put("windows/filterScreen.js", new Range(304336, 1792));
		map.put("windows/hourMaintenance.js", new Range(306128, 4864));
		map.put("windows/hourSearch.js", new Range(310992, 6032));
		map.put("windows/info.js", new Range(317024, 416));
		map.put("windows/letterMaintenance.js", new Range(317440, 16752));
		map.put("windows/letterSearch.js", new Range(334192, 5888));
		map.put("windows/mainview.js", new Range(340080, 16128));
		map.put("windows/pincodescreen.js", new Range(356208, 4112));
		map.put("windows/projectMaintenance.js", new Range(360320, 6816));
		map.put("windows/projectSearch.js", new Range(367136, 4224));
		map.put("windows/pushmessages.js", new Range(371360, 4208));
		map.put("windows/relationMaintenance.js", new Range(375568, 18608));
		map.put("windows/relationSearch.js", new Range(394176, 6848));
		map.put("windows/salesMaintenance.js", new Range(401024, 5360));
		map.put("windows/salesSearch.js", new Range(406384, 6912));
		map.put("windows/settings.js", new Range(413296, 8640));
		map.put("windows/suspectMaintenance.js", new Range(421936, 7648));
		map.put("windows/suspectSearch.js", new Range(429584, 6224));
		map.put("windows/taskMaintenance.js", new Range(435808, 8960));
		map.put("windows/taskSearch.js", new Range(444768, 6320));
		map.put("windows/textScreen.js", new Range(451088, 1552));
		map.put("windows/uitwisselingCriteria.js", new Range(452640, 3776));
		map.put("windows/uitwisselingMaintenance.js", new Range(456416, 7808));
		map.put("windows/uitwisselingMaintenance2.js", new Range(464224, 7488));
		map.put("windows/uitwisselingSearch.js", new Range(471712, 6960));
		map.put("ti.cloud.js", new Range(478672, 27888));
		// This is the last range, so it must end at the last byte of assetsBytes; a longer table
		// needs a larger byte source to match.
		map.put("_app_props_.json", new Range(506560, 848));

		// Wrapped so the shared table cannot be changed after class initialization. Keys must
		// match exactly: they are case-sensitive and have no leading slash.
		return Collections.unmodifiableMap(map);
	}

	@Override
	public String readAsset(String path) {
		// An unknown path gives null here, and readAsset then returns null instead of throwing.
		Range range = assets.get(path);
		if (range == null) {
			return null;
		}
		// The String constructor used here decodes the filtered bytes with the platform's default
		// charset. If the filter fails, the empty array becomes an empty string, not null.
		return new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Looks up TiVerify and its static filterDataInRange(byte[], int, int) method by name on every
	 * call, with nothing cached. It passes the whole array plus the offset and length, and
	 * TiVerify works out the slice itself.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		try {
			Class<?> assetCryptClass = Class.forName("org.appcelerator.titanium.TiVerify");
			Method filterDataInRangeMethod = assetCryptClass.getMethod("filterDataInRange", new Class<?>[] {data.getClass(), Integer.TYPE, Integer.TYPE });

			return (byte[])filterDataInRangeMethod.invoke(assetCryptClass, new Object[] { data, Integer.valueOf(offset), Integer.valueOf(length) });
		} catch (Exception ex) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", ex);
		}

		return new byte[0];
	}
	
	/**
	 * The app's encrypted script data is not part of this source: blank data of the table's size
	 * (the last range ends at 507408) stands in its place.
	 */
	private static String initAssetsBytes() {
		return new String(new char[507408]);
	}

	/**
	 * Holds one asset's position in assetsBytes. Nothing checks that offset and length stay inside
	 * the array; the table's own numbers must keep them there.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
