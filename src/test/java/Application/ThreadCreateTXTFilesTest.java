/*
 * Drives the converter's methods directly on temporary IN and OUT folders, with CL_Application's
 * static fields set by hand before each test. Each test writes its inputs under IN, calls counting
 * or conversion, then reads the text written under OUT and the static counters. The cases cover
 * text, HTML and extensionless input, the filter, nested sub directories, OUT lying inside IN, the
 * only-if-newer option and converting twice.
 */
package Application;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ThreadCreateTXTFilesTest
{
	/**
	 * A new pair of empty folders is made for each test and removed after it.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * The thread is never started; its methods run on the test's own thread.
	 */
	ThreadCreateTXTFiles thread = new ThreadCreateTXTFiles();
	File in, out;

	@Before public void setUp() throws Exception
	{
		// As main and the window set them; OUT's name holds a dot
		CL_Application.m_FileIN = in = tmp.newFolder("in");
		CL_Application.m_FileOUT = out = tmp.newFolder("out.v1");
		CL_Application.m_txtFilter = new JTextField("*.*");
		CL_Application.m_chkSubDirectories = new JCheckBox();
		CL_Application.m_chkFileMoreRecent = new JCheckBox();
		CL_Application.m_lblCurrentFile = new JLabel();
		CL_Application.m_pb = new JProgressBar();
		// Static counters would otherwise keep the totals of earlier tests.
		CL_Application.m_iCount = CL_Application.m_iCountFilesCopied = CL_Application.m_iCountDirectoriesCopied = 0;
	}

	File write(String _sPath, String _sText) throws Exception
	{
		File f = new File(in, _sPath);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), _sText.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	String read(String _sPath) throws Exception
	{
		return new String(Files.readAllBytes(new File(out, _sPath).toPath()), StandardCharsets.UTF_8);
	}

	boolean convert(String _sPath)
	{
		// Input and output get the same relative path, so "a.html" is passed as out/a.html and the
		// converter must write out/a.txt itself.
		return thread.onConvertToTXT(new File(in, _sPath), new File(out, _sPath));
	}

	@Test public void convertsTxtHtmlAndExtensionlessFilesToUtf8Text() throws Exception
	{
		write("a.html", "<html><body><p>Café crème</p></body></html>");
		write("b.txt", "Grüße aus Köln");
		write("notes", "Plain notes");
		// The single & runs all three conversions even when one returns false.
		assertTrue(convert("a.html") & convert("b.txt") & convert("notes"));
		assertEquals("Café crème", read("a.txt").trim());
		assertEquals("Grüße aus Köln", read("b.txt").trim());
		assertEquals("Plain notes", read("notes.txt").trim());
		assertEquals(3, CL_Application.m_iCountFilesCopied);
	}

	@Test public void filterCountsAndConvertsOnlyMatchingFiles() throws Exception
	{
		CL_Application.m_txtFilter.setText("*.html");
		thread.onFileCount(write("a.html", "<p>A</p>"));
		thread.onFileCount(write("b.txt", "B"));
		assertEquals(1, CL_Application.m_iCount);
		assertTrue(convert("a.html") & convert("b.txt"));
		// "b.txt" is rejected by "*.html" yet still reports success, and nothing of it reaches
		// OUT.
		assertArrayEquals(new String[] { "a.txt" }, out.list());
	}

	@Test public void subDirectoriesKeepTheirNestingUnderOut() throws Exception
	{
		CL_Application.m_chkSubDirectories.setSelected(true);
		write("sub/deep/c.html", "<p>Nested</p>");
		assertTrue(thread.createTXTFile(new File(in, "sub"), new File(out, "sub")));
		assertEquals("Nested", read("sub/deep/c.txt").trim());
		// Two matches the two nested levels, sub and deep.
		assertEquals(2, CL_Application.m_iCountDirectoriesCopied);
	}

	@Test public void outInsideInIsNeitherCountedNorConvertedAgain() throws Exception
	{
		// OUT chosen inside IN holds a text from an earlier run; run hands it on as a sub directory
		CL_Application.m_FileOUT = out = write("txt/old.txt", "Old").getParentFile();
		thread.FileCount(out);
		assertEquals(0, CL_Application.m_iCount);
		// The OUT folder itself is passed as input; only old.txt may remain, with no new txt
		// folder inside.
		assertTrue(thread.createTXTFile(out, new File(out, "txt")));
		assertArrayEquals(new String[] { "old.txt" }, out.list());
	}

	@Test public void onlyIfNewerSkipsOlderInputAndConvertsNewerOne() throws Exception
	{
		CL_Application.m_chkFileMoreRecent.setSelected(true);
		File a = write("a.txt", "New text");
		File txt = new File(out, "a.txt");
		Files.write(txt.toPath(), "Old text".getBytes(StandardCharsets.UTF_8));
		// Ten seconds older than the existing text, so it stays untouched and matches without
		// trimming.
		a.setLastModified(txt.lastModified() - 10000);
		assertTrue(convert("a.txt"));
		assertEquals("Old text", read("a.txt"));
		a.setLastModified(txt.lastModified() + 10000);
		assertTrue(convert("a.txt"));
		assertEquals("New text", read("a.txt").trim());
	}

	@Test public void convertingTwiceLeavesTheTextOnce() throws Exception
	{
		write("b.txt", "Once");
		convert("b.txt");
		convert("b.txt");
		// The second run replaces the text rather than appending to it.
		assertEquals("Once", read("b.txt").trim());
	}
}
