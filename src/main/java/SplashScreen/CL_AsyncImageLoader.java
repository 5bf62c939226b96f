package SplashScreen;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

/**
 * CL_AsyncImageLoader: Reads the splash image from the program's resources in the background
 * and hands it to the splash screen.
 */
public class CL_AsyncImageLoader extends Thread
{
	private CL_SplashScreen m_splash = null;
	
	public CL_AsyncImageLoader(CL_SplashScreen _splash)
	{
		m_splash = _splash;
	}
	
	// Thread
	@Override public void run()
	{
		try
		{
			final Image image = ImageIO.read(CL_AsyncImageLoader.class.getResource("splash.png"));
			// setImage resizes and repaints a Swing window, so it is run on the event thread, not
			// this one.
			SwingUtilities.invokeLater(() -> m_splash.setImage(image));
		}
		catch (IOException e)
		{
			// On a read failure the trace is only printed and the splash stays without an image,
			// at its earlier size.
			e.printStackTrace();
		}
	}
}
