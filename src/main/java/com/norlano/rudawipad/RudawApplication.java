/*
 * Application entry point that wires up the Titanium runtime at process start. onCreate runs in a
 * fixed order: it builds and posts the app info, installs the asset decryptor, and creates a V8
 * runtime. It registers the gcmjs bootstrap on that runtime before KrollRuntime.init, then sets
 * the stylesheet and calls postOnCreate.
 */
package com.norlano.rudawipad;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RudawApplication extends TiApplication
{
	private static final String TAG = "RudawApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		appInfo = new RudawAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		// Adds descriptive metadata for the gcmjs module after startup has finished.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs","net.iamyellow.gcmjs","096c760a-e0bb-44a2-af5b-0966ace60ddb","0.2","Simple yet powerful API for Android GCM push notifications","alex roe","Apache License, Version 2.0","Copyright (c) 2013 by module-author.example"));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
