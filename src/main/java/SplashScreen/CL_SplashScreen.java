package SplashScreen;

import Constants.CL_Constants;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * CL_SplashScreen: The window shown while the program starts.
 * It shows the splash image, once CL_AsyncImageLoader has handed it over, with the program's name and version.
 */
public class CL_SplashScreen extends JFrame
{
	private Image m_image = null;
	
	public CL_SplashScreen()
	{
		setContentPane(new JPanel() {@Override protected void paintComponent(Graphics g) {
			
			super.paintComponent(g);
			// Until the image arrives only the text is painted; drawing the image first keeps the
			// text on top of it.
			if (m_image != null) g.drawImage(m_image, 0, 0, this);
			g.setFont(CL_Constants.FONT_ARIAL_BOLD_16);
			// The baseline sits 10 pixels above the bottom edge, so it follows the new height
			// after setImage.
			g.drawString(CL_Constants.SOFTWARE, 10, getHeight() - 10);
		}});
	}
	
	// Give the window this width and height, centred on the screen
	public void positionAtCenter(int _iWidth, int _iHeight)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// E.g. a 1920x1080 screen and 600x400 give origin (660, 340); a window larger than the
		// screen gets a negative origin.
		setBounds((screen.width - _iWidth) / 2, (screen.height - _iHeight) / 2, _iWidth, _iHeight);
	}
	
	// The image from CL_AsyncImageLoader: the window takes its size and centres again
	public void setImage(Image _image)
	{
		m_image = _image;
		positionAtCenter(_image.getWidth(null), _image.getHeight(null));
		repaint();
	}
}
