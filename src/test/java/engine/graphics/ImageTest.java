/*
 * Each test draws onto a fresh 100×100 black canvas and checks pixels; png supplies 4×4
 * flat-colour pictures, and the static draw mode is set back to TOPLEFT after each test so the
 * next one starts from it.
 */
package engine.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageTest {

	static final int RED = Color.RED.getRGB();

	@TempDir
	static File dir;

	/**
	 * Writes a flat PNG of the colour into dir and gives its file.
	 */
	static File png(File dir, String name, Color color) throws Exception {
		BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 4, 4);
		File file = new File(dir, name);
		ImageIO.write(img, "png", file);
		return file;
	}

	BufferedImage canvas = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
	Graphics2D g = canvas.createGraphics();

	@AfterEach
	void topLeftAgain() {
		Image.setDrawMode(Image.DrawMode.TOPLEFT);
	}

	@Test
	void topLeftAndCenterPlaceThePicture() throws Exception {
		// TOPLEFT puts the corner at (10, 10), so a 20×20 picture covers 10 to 29 on each axis.
		new Image(png(dir, "red.png", Color.RED).getPath()).render(g, 10, 10, 20, 20);
		assertEquals(RED, canvas.getRGB(10, 10));
		assertEquals(RED, canvas.getRGB(29, 29));
		// The mask drops the alpha byte, leaving 0 for an untouched black pixel.
		assertEquals(0, canvas.getRGB(9, 9) & 0xffffff);
		assertEquals(0, canvas.getRGB(30, 30) & 0xffffff);

		Image.setDrawMode(Image.DrawMode.CENTER);
		// CENTER subtracts half the size: (70, 70) minus 10 gives 60 to 79.
		new Image(png(dir, "red.png", Color.RED)).render(g, 70, 70, 20, 20);
		assertEquals(RED, canvas.getRGB(60, 60));
		assertEquals(RED, canvas.getRGB(79, 79));
		assertEquals(0, canvas.getRGB(59, 59) & 0xffffff);
		assertEquals(0, canvas.getRGB(80, 80) & 0xffffff);
	}

	@Test
	void rotationTurnsAboutXYAndIsUndone() throws Exception {
		Image red = new Image(png(dir, "red.png", Color.RED));
		// 40 x 10 from (50, 50), turned a quarter clockwise on screen: x 40-50, y 50-90
		red.render(g, 50, 50, 40, 10, Math.PI / 2);
		assertEquals(RED, canvas.getRGB(45, 85));
		assertEquals(0, canvas.getRGB(55, 55) & 0xffffff);

		// The transform is restored after a rotated render, so this 5×5 picture lands unturned at
		// the origin.
		red.render(g, 0, 0, 5, 5);
		assertEquals(RED, canvas.getRGB(0, 0));
		assertEquals(RED, canvas.getRGB(4, 4));
	}
}
