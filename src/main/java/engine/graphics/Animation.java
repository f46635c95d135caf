package engine.graphics;

import engine.Clock;

import java.awt.Graphics2D;
import java.io.File;
import java.util.Arrays;

public class Animation {

	private Image[] context;
	private float aniSpeed, slt;
	private int index;

	/**
	 * Folder of Images to animate
	 * 
	 * @param folderpath
	 * @param animationSpeed
	 */
	public Animation(String folderpath, float animationSpeed) {
		
		File source = new File(folderpath);
		if(!source.isDirectory()) {
			System.err.println("FILE NOT FOUND EXPEPTION: The path for a Animation must be a directory");
			System.exit(1);
		}
		
		// Every file in the folder is loaded as a frame, in name order.
		File [] files = source.listFiles();
		Arrays.sort(files);
		
		context = new Image[files.length];
		for(int i = 0; i < files.length; i++) {
			context[i] = new Image(files[i]);
		}
		index = 0;
		slt = 0;
		aniSpeed = animationSpeed;

	}

	public void update() {
		slt += Clock.dT();
		// aniSpeed is seconds per frame, so 0.1 gives about ten frames a second; time beyond it is
		// dropped.
		if (slt > aniSpeed) {
			step();
			slt = 0;
		}
	}

	public void step() {
		int next = index + 1;
		// Wraps to the first frame after the last; index never passes it, as the render thread reads it.
		if (next >= context.length) {
			next = 0;
		}
		index = next;
	}

	public void render(Graphics2D g, int x, int y, int width, int height) {
		context[index].render(g, x, y, width, height);
	}
	
	public void render(Graphics2D g, int x, int y, int width, int height, double rotation) {
		context[index].render(g, x, y, width, height, rotation);
	}

	public int getIndex() {
		return index;
	}

}
