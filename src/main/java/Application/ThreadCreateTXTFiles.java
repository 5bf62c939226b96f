package Application;

import Util.CL_File;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.JOptionPane;

import org.apache.tika.Tika;
import org.apache.tika.exception.TikaException;

class ThreadCreateTXTFiles extends Thread implements Runnable
{
	// Thread
	@Override public void run()
	{
		// The input is walked twice: first to count matching files so the progress bar has a
		// maximum, then to convert them. Both passes skip hidden entries and follow sub
		// directories only when the check box is selected, so the two walks visit the same files.
		File[] childs = CL_Application.m_FileIN.listFiles();
		for (int i = 0; i < childs.length; i++)
		{
			if (!childs[i].isHidden())
			{
				if (CL_Application.m_chkSubDirectories.isSelected() && childs[i].isDirectory())
				{
					FileCount(childs[i]);
				}
				if (childs[i].isFile())
				{
					onFileCount(childs[i]);
				}
			}
		}
		CL_Application.m_pb.setMaximum(CL_Application.m_iCount);
		
		boolean bOK = true;
		for (int i = 0; i < childs.length; i++)
		{
			if (!childs[i].isHidden())
			{
				if (CL_Application.m_chkSubDirectories.isSelected() && childs[i].isDirectory())
				{
					// The non-short-circuit "&" makes sure every entry is processed even after an
					// earlier failure; bOK only records whether any part failed.
					bOK = createTXTFile(new File(CL_Application.m_FileIN.getPath() + File.separator + childs[i].getName()), new File(CL_Application.m_FileOUT.getPath() + File.separator + childs[i].getName())) & bOK;
				}
				if (childs[i].isFile())
				{
					bOK = onConvertToTXT(new File(CL_Application.m_FileIN.getPath() + File.separator + childs[i].getName()), new File(CL_Application.m_FileOUT.getPath() + File.separator + childs[i].getName())) & bOK;
				}
			}
		}
		if (bOK)
		{
			JOptionPane.showMessageDialog(null, CL_Application.m_iCountDirectoriesCopied + " directories & " + CL_Application.m_iCountFilesCopied + " / " + CL_Application.m_iCount + " TXT files created !", "ConvertToTXT", JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			JOptionPane.showMessageDialog(null, CL_Application.m_iCountDirectoriesCopied + " directories & " + CL_Application.m_iCountFilesCopied + " / " + CL_Application.m_iCount + " TXT files created !", "ConvertToTXT", JOptionPane.ERROR_MESSAGE);
		}
		// The program ends after the result dialog is closed.
		System.exit(0);
	}
	
	// CREATE TXT FILES
	public boolean createTXTFile(File _in, File _out)
	{
		boolean bOK = true;
		// OUT may lie inside IN: it is not read again, or each run would nest a copy of it in itself
		if (_in.getPath().equals(CL_Application.m_FileOUT.getPath())) return bOK;
		if (_in.isDirectory())
		{
			bOK = onDirectoryCopy(_out) & bOK;
			File[] childs = _in.listFiles();
			for (int i = 0; i < childs.length; i++)
			{
				if (!childs[i].isHidden())
				{
					// The child's output path is built from the part of _in that follows m_FileIN,
					// placed under m_FileOUT, so nesting depth is kept.
					bOK = createTXTFile(new File(_in.getPath() + File.separator + childs[i].getName()), new File(CL_Application.m_FileOUT.getPath() + File.separator + _in.getPath().substring(CL_Application.m_FileIN.getPath().length()) + File.separator + childs[i].getName())) & bOK;
				}
			}
		}
		else
		{
			bOK = onConvertToTXT(_in, _out) & bOK;
		}
		return bOK;
	}
	
	// Directory
	public boolean onDirectoryCopy(File _out)
	{
		// Create the output directory if it does not exist yet
		if (!_out.exists()) _out.mkdir();
		if (_out.exists()) CL_Application.m_iCountDirectoriesCopied++;
		return _out.exists();
	}
	
	// TXT
	public boolean onConvertToTXT(File _in, File _out)
	{
		if(!CL_File.getExtension(_in).equals(CL_Application.m_txtFilter.getText().substring(CL_Application.m_txtFilter.getText().indexOf("."), CL_Application.m_txtFilter.getText().length())) && !CL_Application.m_txtFilter.getText().equals("*.*"))
			return true; // Skip files that do not match the filter
		
		// We retrieve the current file for the display
		CL_Application.m_lblCurrentFile.setText(_in.getPath());
		
		File out = null;
		boolean bConverted = true;
		
		// Replace the last extension of the name with ".txt", e.g. "report.pdf" becomes "report.txt";
		// a name with no dot gets ".txt" appended.
		if(_out.getName().lastIndexOf(".") > 0)
			out = new File(_out.getParent(), _out.getName().substring(0, _out.getName().lastIndexOf(".")) + ".txt");
		else
			out = new File(_out.getPath() + ".txt");
		
		// Control the input and output file
		if (_in.exists())
		{
			// Convert when there is no output yet, or when "only if newer" is off, or when the
			// input was modified after the existing output.
			if ( (out.exists() && _in.lastModified() > out.lastModified() && CL_Application.m_chkFileMoreRecent.isSelected() ) || (out.exists() && !CL_Application.m_chkFileMoreRecent.isSelected()) || !out.exists())
			{
				OutputStreamWriter osw = null;
				FileOutputStream fos = null;
				
				Tika tika = new Tika();
				
				try
				{
					// Open the output file, replacing an earlier one
					fos = new FileOutputStream(out, false);
					osw = new OutputStreamWriter(fos, "UTF-8");
					
					// Tika detects the input format and extracts its text, which is written out as
					// UTF-8.
					osw.write(tika.parseToString(_in));
				}
				catch (IOException e)
				{
					e.printStackTrace();
					bConverted = false;
				}
				catch (TikaException e)
				{
					e.printStackTrace();
					bConverted = false;
				}
				finally
				{
					// Close errors are ignored so that one file cannot stop the whole run.
					if (osw != null) { try { osw.close (); } catch (Exception e) { } }
					osw = null;
	
					if (fos != null) { try { fos.close (); } catch (Exception e) { } }
					fos = null;
				}
			}
			// Counted even when the date check skipped the conversion, so the progress bar still
			// reaches the total found by the counting pass; a file that failed is not counted.
			if (bConverted) CL_Application.m_iCountFilesCopied++;
			CL_Application.m_pb.setValue(CL_Application.m_iCountFilesCopied);
			Thread.yield();
		}
		
		return bConverted && out.exists();
	}
	
	// ALL FILES
	public void FileCount(File _d)
	{
		if (_d.getPath().equals(CL_Application.m_FileOUT.getPath())) return; // OUT inside IN is not counted
		if (_d.isDirectory())
		{
			onDirectoryCount(_d);
			File[] childs = _d.listFiles();
			for (int i = 0; i < childs.length; i++)
			{
				if (!childs[i].isHidden())
				{
					FileCount(childs[i]);
				}
			}
		}
		else
		{
			onFileCount(_d);
		}
	}
	
	// Directory
	public void onDirectoryCount(File _d)
	{
	}
	
	// TXT
	public void onFileCount(File _d)
	{
		if(!CL_File.getExtension(_d).equals(CL_Application.m_txtFilter.getText().substring(CL_Application.m_txtFilter.getText().indexOf("."), CL_Application.m_txtFilter.getText().length())) && !CL_Application.m_txtFilter.getText().equals("*.*"))
			return; // Skip files that do not match the filter
		
		// Count the files
		CL_Application.m_iCount++;
	}
};
