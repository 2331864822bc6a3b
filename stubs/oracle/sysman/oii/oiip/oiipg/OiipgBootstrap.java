// Stand-in for the Oracle Universal Installer's OiipgBootstrap: only the call that ssOiDBGeneralux makes.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgBootstrap {
	public static String getNativeLibraryExt() {
		String name = System.mapLibraryName("x");
		return name.substring(name.lastIndexOf('.'));
	}
}
