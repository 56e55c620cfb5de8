/*
 * An empty interface with no methods; the demo loader stores it.
 */
package app.project.demo;

public interface DemoView {
}
