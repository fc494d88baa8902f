/*
 * A shared CodeFilter that reports whether an int code maps to a Singleton constant.
 */
package app.core.internal;

public final class EnumValidator implements CodeFilter {
	public static final CodeFilter INSTANCE = new EnumValidator();

	// Accepts the numbers 0 to 11, each of which maps to a Singleton constant.
	@Override
	public final boolean isValid(int i) {
		// Starting at VALUE_ZERO lets case 0 just break; a code such as -1 or 12 reaches default,
		// sets null and returns false.
		Singleton singleton = Singleton.VALUE_ZERO;
		switch (i) {
			case 0:
				break;
			case 1:
				singleton = Singleton.VALUE_ONE;
				break;
			case 2:
				singleton = Singleton.VALUE_TWO;
				break;
			case 3:
				singleton = Singleton.VALUE_THREE;
				break;
			case 4:
				singleton = Singleton.VALUE_FOUR;
				break;
			case 5:
				singleton = Singleton.VALUE_FIVE;
				break;
			case 6:
				singleton = Singleton.VALUE_SIX;
				break;
			case 7:
				singleton = Singleton.VALUE_SEVEN;
				break;
			case 8:
				singleton = Singleton.VALUE_EIGHT;
				break;
			case 9:
				singleton = Singleton.VALUE_NINE;
				break;
			case 10:
				singleton = Singleton.VALUE_TEN;
				break;
			case 11:
				singleton = Singleton.VALUE_ELEVEN;
				break;
			default:
				singleton = null;
				break;
		}
		// The mapped constant is only tested, never returned.
		return singleton != null;
	}
}
