package app.dradevel;

/**
 * Marker type for the shared projects screen; the presenter casts it to DradeVelFragment.
 */
public interface SharedProjectView {
}
