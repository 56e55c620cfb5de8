/*
 * An empty interface that the demo project loader implements.
 */
package app.project.demo;

public interface ProjectLoader {
}
