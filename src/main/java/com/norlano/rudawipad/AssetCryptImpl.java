/*
 * Looks up an asset path in a fixed table of offset and length pairs and returns that slice of one
 * shared static byte array as a String. The byte array is built before the table, because static
 * initializers run in textual order. readAsset passes the array and the slice bounds to
 * TiVerify.filterDataInRange, which it finds by reflection at call time, and turns the returned
 * bytes into text. Unknown paths yield null, and a failed reflective call yields an empty string.
 */
package com.norlano.rudawipad;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

// Builds the table of bundled asset offsets and reads asset contents out of the shared byte
// buffer through TiVerify.filterDataInRange.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so the backing array keeps the char
	 * positions as byte offsets that the Range table can index.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

	/**
	 * One asset's slice of assetsBytes: the start index and the byte count. The constructor does
	 * not check either value against the array bounds.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * Built only after assetsBytes, because it is declared later and static fields initialize top
	 * to bottom.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * The ranges are laid out back to back in insertion order, each starting where the previous
	 * one ends. For example, lang/sur.js covers 0 to 13920 and the next entry starts at 13920. The
	 * last entry starts at 299536 and spans 4576 bytes, so it ends at 304112.
	 */
	private static Map<String, Range> initAssets()
	{
		HashMap<String, Range> assets = new HashMap<String, Range>();
		assets.put("lang/sur.js", new Range(0, 13920));
		assets.put("ui/handheld/ios/MultimediaWindow.js", new Range(13920, 6432));
		assets.put("ui/handheld/ios/LogInWindow.js", new Range(20352, 2752));
		assets.put("ui/handheld/ios/VideoPlayerWindowB.js", new Range(23104, 1008));
		assets.put("ui/handheld/ios/VideoPlayerWindow.js", new Range(24112, 960));
		assets.put("ui/common/MasterView.js", new Range(25072, 608));
		assets.put("ui/handheld/ios/ProgramsWindow.js", new Range(25680, 7760));
		assets.put("classes/MyAccount.js", new Range(33440, 2448));
		assets.put("ui/handheld/ios/LiveStreamWindow.js", new Range(35888, 1552));
		assets.put("ui/handheld/ios/OnAirWindowCSoon.js", new Range(37440, 256));
		assets.put("ui/handheld/ios/AlbumDetailsWindow.js", new Range(37696, 2416));
		assets.put("ui/handheld/ios/ProgramDetailsWindow.js", new Range(40112, 12832));
		assets.put("ui/common/SettingsView.js", new Range(52944, 144));
		assets.put("ui/handheld/ios/PasswordWindow.js", new Range(53088, 2240));
		assets.put("gcm.js", new Range(55328, 1280));
		assets.put("ui/handheld/ios/OnAirWindow.js", new Range(56608, 9568));
		assets.put("ui/handheld/ios/SearchWindow.js", new Range(66176, 5152));
		assets.put("classes/common.js", new Range(71328, 6352));
		assets.put("classes/Media.js", new Range(77680, 2128));
		assets.put("classes/YourRudaw.js", new Range(79808, 960));
		assets.put("ui/handheld/ios/MultimediaMoreWindow.js", new Range(80768, 5472));
		assets.put("lang/kur.js", new Range(86240, 4992));
		assets.put("ui/handheld/ios/LangWindow.js", new Range(91232, 2512));
		assets.put("classes/Stream.js", new Range(93744, 192));
		assets.put("ui/handheld/ios/SettingsWindow.js", new Range(93936, 3440));
		assets.put("classes/php.js", new Range(97376, 2976));
		assets.put("ui/handheld/ios/ApplicationWindow.js", new Range(100352, 3024));
		assets.put("ui/handheld/ios/LiveStreamWindowB.js", new Range(103376, 608));
		assets.put("ui/handheld/ios/PubsMoreWindowBB.js", new Range(103984, 4512));
		assets.put("ui/handheld/ios/ProfileWindow.js", new Range(108496, 7440));
		assets.put("ui/handheld/ios/PubsViewerPDFWindow.js", new Range(115936, 1056));
		assets.put("ui/handheld/ios/LogInView.js", new Range(116992, 2144));
		assets.put("ui/handheld/ios/UserMoreWindow.js", new Range(119136, 4976));
		assets.put("ui/common/LeftMenuView.js", new Range(124112, 8944));
		assets.put("lang/en.js", new Range(133056, 3696));
		assets.put("ui/handheld/ios/EmailWindow.js", new Range(136752, 3376));
		assets.put("gcm_activity.js", new Range(140128, 432));
		assets.put("classes/win.js", new Range(140560, 4592));
		assets.put("app.js", new Range(145152, 2384));
		assets.put("ui/handheld/ios/VideoDetailsWindow.js", new Range(147536, 14336));
		assets.put("ui/handheld/mobileweb/ApplicationWindow.js", new Range(161872, 480));
		assets.put("ui/handheld/ios/CategoryMoreWindow.js", new Range(162352, 5504));
		assets.put("ui/handheld/ios/EditWindow.js", new Range(167856, 1984));
		assets.put("ui/handheld/ios/GridWindow.js", new Range(169840, 7792));
		assets.put("ui/handheld/ios/NewsDetailsWindow.js", new Range(177632, 13824));
		assets.put("ui/handheld/ios/CommentWindow.js", new Range(191456, 3600));
		assets.put("ui/handheld/ios/MyAccountView.js", new Range(195056, 14368));
		assets.put("ui/common/TabsView.js", new Range(209424, 2496));
		assets.put("classes/Push.js", new Range(211920, 1184));
		assets.put("ui/tablet/ApplicationWindow.js", new Range(213104, 7504));
		assets.put("ui/common/TabsWindow.js", new Range(220608, 3152));
		assets.put("ui/handheld/ios/SubmitStoryWindow.js", new Range(223760, 9536));
		assets.put("ui/handheld/ios/PubsMoreWindow.js", new Range(233296, 4832));
		assets.put("ui/common/LeftMenuViewBB.js", new Range(238128, 8832));
		assets.put("ui/handheld/ios/PublicationsWindow.js", new Range(246960, 4208));
		assets.put("classes/OnAir.js", new Range(251168, 2128));
		assets.put("classes/News.js", new Range(253296, 3216));
		assets.put("ui/common/DetailView.js", new Range(256512, 272));
		assets.put("ui/handheld/ios/CategoriesWindow.js", new Range(256784, 8736));
		assets.put("ui/common/LoaderView.js", new Range(265520, 1104));
		assets.put("ui/handheld/ios/NewsWindow.js", new Range(266624, 10896));
		assets.put("ui/handheld/ios/YourRudawWindow.js", new Range(277520, 14896));
		assets.put("ui/handheld/ios/MyAccountWindow.js", new Range(292416, 1152));
		assets.put("ui/handheld/ios/WeatherWindow.js", new Range(293568, 1264));
		assets.put("ui/handheld/android/ApplicationWindow.js", new Range(294832, 464));
		assets.put("classes/Notifications.js", new Range(295296, 1184));
		assets.put("ui/handheld/ios/AlbumDetailsImageWindow.js", new Range(296480, 3056));
		assets.put("ui/handheld/ios/MultimediaCategoriesWindow.js", new Range(299536, 4576));
		// Wrapped so the table cannot be changed after class initialization, since every readAsset
		// call shares it.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * The asset data is hidden and not in this source: a blank buffer of the table's full size
	 * stands in its place.
	 */
	private static CharBuffer initAssetsBytes()
	{
		// The length 304112 equals the end of the last range in initAssets, so every range fits
		// inside the array.
		return CharBuffer.wrap(new char[304112]);
	}

	@Override
	public String readAsset(String path)
	{
		// HashMap accepts a null key, so a null path gives a null range just as an unlisted path
		// does.
		Range range = assets.get(path);
		// new String(byte[]) decodes with the platform default charset. If filterDataInRange fails
		// and returns an empty array, the result is "" rather than null.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] result;
		try {
			// The class is loaded by name on every call rather than linked directly, so its
			// absence shows up as a caught exception here.
			Class tiVerify = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so this looks up the overload taking (byte[], int,
			// int).
			java.lang.reflect.Method filterDataInRange = tiVerify.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			// The Class object is passed as the receiver. Method.invoke ignores the receiver for a
			// static method, so this call works only if filterDataInRange is static.
			result = (byte[]) filterDataInRange.invoke(tiVerify, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			result = new byte[0];
		}
		return result;
	}
}
