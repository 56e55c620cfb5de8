// Stand-in for RxJava's Action (minified name of io.reactivex.functions.Action).
package f.a.i;

public interface a_2 extends io.reactivex.functions.Action {
}
