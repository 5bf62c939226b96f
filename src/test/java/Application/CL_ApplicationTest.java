/*
 * Checks that the filter check rejects empty, dotless, bare and spaced patterns while turning the
 * field red, and accepts "*.pdf" and "*.*" with a white field.
 */
package Application;

import static org.junit.Assert.*;

import java.awt.Color;

import javax.swing.JTextField;

import org.junit.Test;

public class CL_ApplicationTest
{
	@Test public void filterCheckAcceptsPatternsAndTurnsFieldRedOnBadOnes()
	{
		// The check reads this static field, so the test puts a fresh one there first.
		CL_Application.m_txtFilter = new JTextField();
		for (String s : new String[] { "", "pdf", "*.", "*. pdf" })
		{
			CL_Application.m_txtFilter.setText(s);
			assertFalse(s, CL_Application.isFilterOK());
			assertEquals(Color.RED, CL_Application.m_txtFilter.getBackground());
		}
		for (String s : new String[] { "*.pdf", "*.*" })
		{
			CL_Application.m_txtFilter.setText(s);
			assertTrue(s, CL_Application.isFilterOK());
			assertEquals(Color.WHITE, CL_Application.m_txtFilter.getBackground());
		}
	}
}
