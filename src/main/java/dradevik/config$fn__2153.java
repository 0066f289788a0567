/*
 * Records dradevik.config in the set of loaded libraries, so a later require of that namespace
 * finds it there and does not load it again.
 */
package dradevik;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (commute @#'*loaded-libs* conj 'dradevik.config), run by __init in a transaction.
public final class config$fn__2153 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "dradevik.config");

    public Object invoke() {
        // The raw root of *loaded-libs* is the ref itself, and commute applies conj to the set it
        // holds; outside a transaction commute would throw.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), const__2.getRawRoot(), const__3);
    }
}
