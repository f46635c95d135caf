package engine;

/*
 * Timing
 * In engine Update-Thread
 * Klasse mit static fields
 */
public final class Clock {

	private static long lastT;
	private static double sinceUpd, dT, FPSDELTA;
	private static Engine engine;

	public static void init(Engine gameEngine, int FPSCAP) {
		Clock.engine = gameEngine;
		lastT = System.currentTimeMillis();
		sinceUpd = 0;
		setFPSCAP(FPSCAP);
	}

	public static void update() {
		long currT = System.currentTimeMillis();
		// Elapsed milliseconds pile up as seconds, so a 16 ms gap adds 0.016.
		sinceUpd += (double) (currT - lastT) / 1000;
		lastT = currT;
		
		// With a cap of 60, FPSDELTA is about 0.0167 s.
		if (sinceUpd > FPSDELTA) {
			// Time elapsed since the last engine update, in seconds
			Clock.dT = sinceUpd;
			
			sinceUpd = 0;
			Clock.engine.update();
		}
	}
	
	public static int getFrameRate() {
		// Rate of the last engine update, e.g. a dT of 0.02 s gives 50.
		return (int) Math.round(1 / dT);
	}
	
	public static void setFPSCAP(int FPSCAP) {
		FPSDELTA = 1 / (double) FPSCAP;
	}
	
	public static double dT(){
		return dT;
	}

}
