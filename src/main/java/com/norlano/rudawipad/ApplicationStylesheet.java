/*
 * Empty Titanium stylesheet subclass that the application object installs at startup.
 */
package com.norlano.rudawipad;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {}
