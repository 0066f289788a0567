/*
 * Loads a Clojure namespace when this class is initialized. The static block sets the constants,
 * pushes namespace and class-loader bindings, runs load, then pops those bindings. load switches
 * to the namespace with in-ns and runs a loading step.
 */
package dradevik.kafka_consumer;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class invalid_return_type_exception__init {
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new invalid_return_type_exception$loading__6737__auto____171().invoke();
        // The extra step runs only when the namespace symbol differs from clojure.core. It runs
        // inside a transaction, and any exception is rethrown unchecked.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new invalid_return_type_exception$fn__173()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        
    }
    
    static {
        // The constants must be set before load reads them.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.kafka_consumer.invalid_return_type_exception__init").getClassLoader());
        try {
            
            load();
            
        } finally {
            
            // This runs in finally, so the pushed bindings are released even if load throws.
            Var.popThreadBindings();
            
        }
        
    }
    
    public static Var const__0;
    
    public static AFn const__1;
    
    public static AFn const__2;
    
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "dradevik.kafka-consumer.invalid-return-type-exception");
        const__2 = Symbol.intern(null, "clojure.core");
        
    }
    
}
