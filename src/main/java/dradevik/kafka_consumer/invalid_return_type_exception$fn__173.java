/*
 * Adds dradevik.kafka-consumer.invalid-return-type-exception to the loaded-libs set, which
 * InvalidReturnTypeExceptionTest checks after require.
 */
package dradevik.kafka_consumer;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (commute @#'*loaded-libs* conj 'dradevik.kafka-consumer.invalid-return-type-exception), run by __init in a transaction.
public final class invalid_return_type_exception$fn__173 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    
    public static final Var const__2 = RT.var("clojure.core", "conj");
    
    public static final AFn const__3 = Symbol.intern(null, "dradevik.kafka-consumer.invalid-return-type-exception");
    
    public Object invoke() {
        // *loaded-libs* resolves to a ref holding the set; commute applies conj to it, and it
        // throws unless it runs inside a transaction.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), const__2.getRawRoot(), const__3);
    }
    
}
