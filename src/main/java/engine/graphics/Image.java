/*
 * Loads a picture through ImageIO and draws it scaled to the given width and height. Where (x, y)
 * sits on the picture depends on a drawing mode shared by every instance. If reading fails, the
 * exception is printed and context stays null.
 */
package engine.graphics;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Image {

	private static DrawMode drawMode = DrawMode.TOPLEFT;

	BufferedImage context;

	public Image(String path) {
		try {
			context = ImageIO.read(new File(path));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Image(File file) {
		try {
			context = ImageIO.read(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setDrawMode(DrawMode drawMode) {
		Image.drawMode = drawMode;
	}

	public void render(Graphics2D g, int x, int y, int width, int height) {
		switch (Image.drawMode) {
		case CENTER:
			// In CENTER mode (x, y) is the middle of the picture. For example, width 64 at x 100
			// gives a left edge of 68.
			g.drawImage(context, x - width / 2, y - height / 2, width, height, null);
			break;
		case TOPLEFT:
			g.drawImage(context, x, y, width, height, null);
			break;
		}
	}
	
	public void render(Graphics2D g, int x, int y, int width, int height, double rotation) {
		// Turns about (x, y) and then turns back, so drawing that follows is not rotated.
		g.rotate(rotation, x, y);
		this.render(g, x, y, width, height);
		g.rotate(-rotation, x, y);
	}

	public enum DrawMode {
		CENTER, TOPLEFT;
	}
}
