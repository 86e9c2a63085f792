/*
 * Each test launches the app the way the launcher does, through RudawStart.launch under
 * Robolectric, and then checks what the launch left behind. Most checks read static fields of the
 * framework classes, such as the runtime instance, the module info list and the asset reader, or
 * the captured log, since the app's startup writes its results there. The other checks ask the
 * package manager what the app declares and requests.
 */
package com.norlano.rudawipad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.util.Arrays;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RudawTest
{
	@Test
	public void launchStartsTheRuntimeAndReadsAppJs() throws Exception
	{
		Activity activity = RudawStart.launch();
		assertTrue(activity instanceof RudawActivity);
		assertTrue(activity.getApplication() instanceof RudawApplication);
		assertTrue(KrollRuntime.instance instanceof V8Runtime);
		assertTrue(ShadowLog.getLogsForTag("TiRootActivity").stream().anyMatch(l -> l.msg.equals("app.js read: 2384 chars")));
	}

	@Test
	public void bothPropertyStoresHoldTheAppPropertiesAndTheIdIsThePackage() throws Exception
	{
		RudawApplication app = (RudawApplication) RudawStart.launch().getApplication();
		// The same expected values are checked in both stores, so a key written to only one of
		// them fails here.
		for (TiProperties store : new TiProperties[] { app.getSystemProperties(), app.getAppProperties() }) {
			assertEquals("system", store.getString("ti.ui.defaultunit", null));
			assertTrue(store.getBool("ti.android.bug2373.finishfalseroot", false));
			assertEquals("production", store.getString("ti.deploytype", null));
			assertEquals("YOUR_GCM_SENDER_ID", store.getString("GCM_sender_id", null));
		}
		String id = new RudawAppInfo(app).getId();
		assertEquals(app.getPackageName(), id);
		// The C2D permission name must begin with the app id followed by ".permission.".
		assertTrue(Manifest.permission.C2D_MESSAGE.startsWith(id + ".permission."));
	}

	@Test
	public void listedAssetsGiveTheirSlicesAndOthersNull() throws Exception
	{
		RudawStart.launch();
		assertEquals(2384, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(3696, KrollAssetHelper.readAsset("lang/en.js").length());
		// Reading an asset that does not exist must give null rather than throw.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.readAsset("ui/common/ApplicationWindow.js"));
	}

	@Test
	public void pushModuleIsBoundRegisteredAndItsPermissionDeclared() throws Exception
	{
		Activity activity = RudawStart.launch();
		// The runtime keeps its module bindings in a map keyed by module id, so this looks up the
		// class bound to the push module's id.
		assertSame(GcmjsBootstrap.class, ((V8Runtime) KrollRuntime.instance).externalModules.get("net.iamyellow.gcmjs"));
		// Registering a module info appends it to the list, so the last entry is the one
		// registered most recently.
		KrollModuleInfo info = KrollModule.customModuleInfoList.get(KrollModule.customModuleInfoList.size() - 1);
		assertEquals("gcmjs 0.2", info.name + " " + info.version);
		PackageManager pm = activity.getPackageManager();
		// The permission must be declared by this package and, below, also requested by it.
		assertEquals("com.norlano.rudawipad", pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
		String[] requested = pm.getPackageInfo("com.norlano.rudawipad", PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}
}
