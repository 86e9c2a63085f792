// Stand-in for the push module's bootstrap, which the runtime binds to the module id; empty.
package net.iamyellow.gcmjs;

public class GcmjsBootstrap {}
