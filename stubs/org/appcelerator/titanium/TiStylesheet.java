// Stand-in for the app framework's stylesheet; the app adds nothing to it.
package org.appcelerator.titanium;

public class TiStylesheet {}
