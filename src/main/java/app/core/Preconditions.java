package app.core;

public class Preconditions {


	public static void fail(String msg) {
		throwError(msg);
	}

	public static void fail() {
		fail("");
	}

	private static void throwError(String msg) {
		throw new RuntimeException(msg);
	}

	public static void checkTrue(boolean value, String msg) {
		if (!value) {
			throwError(msg);
		}
	}
}
