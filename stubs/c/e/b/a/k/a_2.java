// Stand-in for gms Tasks' Continuation (minified): the next step after a task.
package c.e.b.a.k;

public interface a_2<T, R> {
    R a(g_2<T> task);
}
