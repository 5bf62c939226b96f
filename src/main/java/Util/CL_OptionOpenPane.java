package Util;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * CL_OptionOpenPane: Choosers opened by the program.
 */
public class CL_OptionOpenPane
{
	/**
	 * Shows the chooser for directories only, with this title and approve button text, opened at
	 * _currentDirectory. Returns the chosen directory, or null when the chooser is cancelled or closed.
	 */
	public static File showOpenDialogDirectory(Component _parent, JFileChooser _chooser, String _sTitle, String _sApproveButtonText, File _currentDirectory)
	{
		// Mode, title and directory are set on the shared chooser and stay set after this returns.
		_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		_chooser.setDialogTitle(_sTitle);
		_chooser.setCurrentDirectory(_currentDirectory);
		// Cancel and closing both return something other than APPROVE_OPTION, so the selection is
		// read only on approve.
		if (_chooser.showDialog(_parent, _sApproveButtonText) == JFileChooser.APPROVE_OPTION) return _chooser.getSelectedFile();
		return null;
	}
}
