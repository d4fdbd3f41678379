package lanbetra.android.os;

/**
 * Moves one way only: PENDING, then RUNNING, then FINISHED.
 */
public enum ModernAsyncTask$Status {
	PENDING, 
	RUNNING, 
	FINISHED;

	private ModernAsyncTask$Status() {
	}
}
