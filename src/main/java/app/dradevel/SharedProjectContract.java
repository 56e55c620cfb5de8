/*
 * Empty interface: it declares nothing, so it serves only as a type.
 */
package app.dradevel;

public interface SharedProjectContract {
}
