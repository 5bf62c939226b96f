/*
 * Entry point of a desktop tool that turns the files of one directory into plain-text copies in
 * another. It shows a splash screen, asks for an input and an output directory, then builds a
 * window with a filter field, two option checkboxes, a progress bar, a current-file label and a
 * convert button. The chosen directories and these controls sit in static fields shared with
 * ThreadCreateTXTFiles, which reads the options and updates the counters, the bar and the label
 * while it works. The button starts that thread only after isFilterOK accepts the filter, and it
 * disables the inputs first so the options stay fixed during the run.
 */
package Application;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import Util.CL_OptionOpenPane;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

public class CL_Application
{
	static JTextField m_txtFilter = null;        // Filter
	static JCheckBox m_chkSubDirectories = null; // Include sub directories
	static JCheckBox m_chkFileMoreRecent = null; // Only if file more recent
	static JLabel m_lblCurrentFile = null;       // Current file
	
	/**
	 * Number of files matching the filter, found by the thread's counting pass; it becomes the
	 * progress bar maximum.
	 */
	static int m_iCount = 0;
	/**
	 * Files converted (or skipped by the date check) so far; drives the progress bar value.
	 */
	static int m_iCountFilesCopied = 0;
	static int m_iCountDirectoriesCopied = 0;
	
	private static JButton m_btnCreateTXTFiles = null;
	
	static File m_FileIN = null;
	static File m_FileOUT = null;
	
	static JProgressBar m_pb = null;

	public static String m_sLang = "FRA"; // Language
	public static String m_sStyle = null;
	
	public static String DEFAULT_JAR = System.getProperty("user.dir");
	
	public static void main(String[] args)
	{
		// SplashScreen
		CL_SplashScreen splash = new CL_SplashScreen();
		splash.setUndecorated(true);
		splash.positionAtCenter(1, 1);
		splash.setVisible(true);
		
		// Start async image loading in the background
		CL_AsyncImageLoader loader = new CL_AsyncImageLoader(splash);
		// The loader runs on its own thread, so the fixed sleep below, not the loader, sets how
		// long the splash stays up.
		loader.start();
				
		// Display SplashScreen for at least 3 seconds!
		try { Thread.sleep(3000); } catch (InterruptedException e) { e.printStackTrace(); }
		splash.setVisible(false);
		
		// Open the redirection page once in 20 runs
		Random random = new Random();
		// nextInt(20) returns 0 to 19, so the page opens on about one run in 20.
		if(random.nextInt(20) == 0)
		{
	        if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
	        {
				try
				{
					Desktop.getDesktop().browse(new URI("https://redirections.example/redirections.aspx?SOFTWARE=KF0"));
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
	        }
		}
		random = null;
        
		int iTrys = 0;
		File fileIN = new JFileChooser().getCurrentDirectory();
		// The dialog is always shown once; it is shown again only while the result is null, up to
		// three tries in all.
		while (iTrys == 0 || (fileIN == null && iTrys < 3))
		{
			fileIN = CL_OptionOpenPane.showOpenDialogDirectory(null, new JFileChooser(), "- Select a directory (IN) -", "Get files from directory", fileIN);
			iTrys++;
		}
		iTrys = 0;
		File fileOUT = new JFileChooser().getCurrentDirectory();
		// Besides the null retries, this keeps asking as long as OUT has the same path as IN, with
		// no try limit. It stops only when a different directory is picked, or when the dialog
		// returns null after the third try.
		while (iTrys == 0 || (fileOUT == null && iTrys < 3) || (fileIN != null && fileOUT != null && fileIN.getPath().equals(fileOUT.getPath())))
		{
			fileOUT = CL_OptionOpenPane.showOpenDialogDirectory(null, new JFileChooser(), "- Select a directory (OUT) -", "Create files TXT to directory", fileOUT);
			iTrys++;
		}
		// Quits without a window if either choice is missing or both are the same directory.
		if (fileIN == null || fileOUT == null || fileIN.getPath().equals(fileOUT.getPath()))
		{
			System.exit(0);
		}
		else
		{
			// Save files
			m_FileIN = fileIN;
			m_FileOUT = fileOUT;
			
			if(!fileIN.exists()) { System.exit(0); }
			if(!fileOUT.exists()) { System.exit(0); }
			
			JFrame frame = new JFrame();
			frame.setTitle("ConvertToTXT 1.0");
			frame.setLayout(new GridBagLayout());
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.ipadx = 10;
			constraints.ipady = 10;
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.gridwidth = 1;
			JLabel lblFrom = null;
			frame.add(lblFrom = new JLabel("IN"), constraints);
			lblFrom.setPreferredSize(new Dimension(60, 20));
			constraints.gridx = 1;
			constraints.gridy = 0;
			constraints.gridwidth = 1;
			JLabel lblIN = null;
			frame.add(lblIN = new JLabel(fileIN.getPath()), constraints);
			lblIN.setPreferredSize(new Dimension(400, 20));
			lblIN.setForeground(Color.BLUE);
			constraints.gridx = 0;
			constraints.gridy = 1;
			constraints.gridwidth = 1;
			JLabel lblTo = null;
			frame.add(lblTo = new JLabel("OUT"), constraints);
			lblTo.setPreferredSize(new Dimension(60, 20));
			constraints.gridx = 1;
			constraints.gridy = 1;
			constraints.gridwidth = 1;
			JLabel lblOUT = null;
			frame.add(lblOUT = new JLabel(fileOUT.getPath()), constraints);
			lblOUT.setPreferredSize(new Dimension(400, 20));
			lblOUT.setForeground(Color.BLUE);
			
			constraints.gridx = 0;
			constraints.gridy = 2; constraints.gridwidth = 1; frame.add(new JLabel("Filter"), constraints);
			constraints.gridx = 1;
			constraints.gridy = 2; constraints.gridwidth = 1; frame.add(m_txtFilter = new JTextField("*.*"), constraints);
			m_txtFilter.setPreferredSize(new Dimension(60, 20));

			constraints.gridx = 0;
			constraints.gridy = 3; constraints.gridwidth = 2; frame.add(m_chkSubDirectories = new JCheckBox("Include sub directories"), constraints);
			m_chkSubDirectories.setPreferredSize(new Dimension(200, 25));
			
			constraints.gridx = 0;
			constraints.gridy = 4; constraints.gridwidth = 2; frame.add(m_chkFileMoreRecent = new JCheckBox("Only if file is newer"), constraints);
			m_chkFileMoreRecent.setPreferredSize(new Dimension(200, 25));

			constraints.gridx = 0;
			// m_iCount is still 0 here; the thread sets the real maximum once it has counted the
			// files.
			constraints.gridy = 5; constraints.gridwidth = 2; m_pb = new JProgressBar(JProgressBar.HORIZONTAL); m_pb.setPreferredSize(new Dimension(500, 15)); m_pb.setMaximum(m_iCount); m_pb.setValue(0); m_pb.setStringPainted(true); frame.add(m_pb, constraints);

			constraints.gridx = 0;
			constraints.gridy = 6; constraints.gridwidth = 2; frame.add(m_lblCurrentFile = new JLabel("..."), constraints);
			m_lblCurrentFile.setPreferredSize(new Dimension(500, 25));
			m_lblCurrentFile.setForeground(Color.RED);

			constraints.gridx = 0;
			constraints.gridy = 7; constraints.gridwidth = 2; frame.add(m_btnCreateTXTFiles = new JButton("CONVERT TO TXT"), constraints);
			m_btnCreateTXTFiles.setPreferredSize(new Dimension(500, 32));
			m_btnCreateTXTFiles.addActionListener(new ActionListener() {@Override public void actionPerformed(ActionEvent e) {
				
				// A rejected filter only turns the field red. The controls stay enabled, so the
				// user can correct the filter and click again.
				if (isFilterOK()) {
					m_txtFilter.setEnabled(false);
					m_chkSubDirectories.setEnabled(false);
					m_chkFileMoreRecent.setEnabled(false);
					m_btnCreateTXTFiles.setEnabled(false);
					new ThreadCreateTXTFiles().start();
				}
			}});
			
			frame.pack();
			frame.setResizable(false);
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);
		}
	}
	
	/**
	 * Returns true only if the filter is non-empty, starts with "*.", contains no space and has at
	 * least three characters. For example, "*.pdf" passes, "*." fails on length and "pdf" fails on
	 * the prefix. The field turns red on any failure and goes back to white on the next check.
	 */
	public static boolean isFilterOK()
	{
		boolean isOK = true;
		
		m_txtFilter.setBackground(Color.WHITE);
		
		if(m_txtFilter.getText().equals("")) { m_txtFilter.setBackground(Color.RED); isOK = false; }
		else
		{
			if(!m_txtFilter.getText().startsWith("*.")) { m_txtFilter.setBackground(Color.RED); isOK = false; }
			if(m_txtFilter.getText().contains(" ")) { m_txtFilter.setBackground(Color.RED); isOK = false; }
			if(m_txtFilter.getText().length() < 3) { m_txtFilter.setBackground(Color.RED); isOK = false; }
		}
		
		return isOK;
	}
}
