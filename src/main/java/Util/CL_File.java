package Util;

import java.io.File;

/**
 * CL_File: File helpers.
 */
public class CL_File
{
	// The extension of the file's name with its dot, e.g. ".pdf"; "" when the name has none
	public static String getExtension(File _file)
	{
		String sName = _file.getName();
		// Index 0 does not count, so ".profile" has no extension; "a.tar.gz" gives ".gz".
		return sName.lastIndexOf(".") > 0 ? sName.substring(sName.lastIndexOf(".")) : "";
	}
}
