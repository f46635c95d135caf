/*
 * Three flat-colour frames named a, b and c go into one temp folder shared by the class and load
 * as an Animation with 0.2505 s per frame; step order, rendering during stepping, clock-driven
 * updates and a bad path are checked.
 */
package engine.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Child;
import engine.Clock;
import engine.Engine;
import engine.GameContainer;

class AnimationTest {

	@TempDir
	static File dir;

	static Animation threeFrames() throws Exception {
		ImageTest.png(dir, "a.png", Color.RED);
		ImageTest.png(dir, "b.png", Color.BLUE);
		ImageTest.png(dir, "c.png", Color.GREEN);
		return new Animation(dir.getPath(), 0.2505f);
	}

	/**
	 * Draws the current frame over a 10×10 canvas and reads its middle pixel, giving that frame's
	 * colour.
	 */
	static int drawn(Animation animation) {
		BufferedImage canvas = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		animation.render(canvas.createGraphics(), 0, 0, 10, 10);
		return canvas.getRGB(5, 5);
	}

	@Test
	void stepGoesInNameOrderWrapsAndRenderDrawsTheCurrentFrame() throws Exception {
		Animation animation = threeFrames();
		// Red, blue, green, then red again after wrapping; the fourth step leaves index 4 mod 3 =
		// 1.
		for (Color frame : new Color[] { Color.RED, Color.BLUE, Color.GREEN, Color.RED }) {
			assertEquals(frame.getRGB(), drawn(animation));
			animation.step();
		}
		assertEquals(1, animation.getIndex());
	}

	@Test
	void renderWhileTheUpdateThreadSteps() throws Exception {
		Animation animation = threeFrames();
		Thread stepper = new Thread(() -> {
			for (long end = System.nanoTime() + 500_000_000L; System.nanoTime() < end;)
				animation.step();
		});
		stepper.start();
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		// Passes if rendering runs without an exception for the half second the other thread
		// steps.
		while (stepper.isAlive())
			animation.render(g, 0, 0, 1, 1);
	}

	@Test
	void updateMovesOnOnceAnimationSpeedOfClockTimeHasPassed() throws Exception {
		Animation animation = threeFrames();
		List<double[]> seen = new ArrayList<>(); // dT and the index after update
		new Engine(new GameContainer(50, 50) {
			public void init(Engine gameEngine) {}
			public void render(Graphics2D g) {}
			public void update() {
				animation.update();
				synchronized (seen) {
					seen.add(new double[] { Clock.dT(), animation.getIndex() });
				}
			}
		}, 10).init();
		Thread.sleep(1500);

		// Replays the recorded dT values: once their sum exceeds 0.2505 the expected index moves
		// on mod 3 and the sum restarts at zero, e.g. at a cap of 10, dT near 0.1 gives a step
		// every third update (0.3 > 0.2505).
		double sinceStep = 0;
		int index = 0, steps = 0;
		synchronized (seen) {
			for (double[] s : seen) {
				sinceStep += s[0];
				if (sinceStep > 0.2505) {
					index = (index + 1) % 3;
					sinceStep = 0;
					steps++;
				}
				assertEquals(index, (int) s[1]);
			}
		}
		assertTrue(steps >= 3, steps + " steps");
	}

	@Test
	void pathThatIsNoFolderExitsWith1() throws Exception {
		// Run in a child JVM because the failing Animation ends its process with status 1.
		Process p = Child.run("animation", new File(dir, "none").getPath());
		assertEquals(1, p.exitValue());
		assertTrue(new String(p.getInputStream().readAllBytes()).contains("must be a directory"));
	}
}
