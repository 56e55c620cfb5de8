package app.dradevel;

/**
 * Marker type the adapter calls through; click handling casts it to DradeVelFragment.
 */
public interface SharedProjectListener {
}
