/*
 * Sets up the dradevik.config namespace when the class first initializes. The static block fills
 * the constant fields, pushes the namespace and loader bindings, and runs load. load switches into
 * the namespace, runs its declaration, registers it as loaded, then binds config to the parsed EDN
 * map, so code that reads config after require sees the settings.
 */
package dradevik;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

// Namespace dradevik.config: (def config (edn/read-string (slurp (io/resource "config.edn")))),
// the application's settings, read from the classpath when the namespace loads.
public class config__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new config$loading__6737__auto____2151().invoke();
        // Registration is skipped only for clojure.core itself; these two symbols differ, so it
        // always runs here.
        if(!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new config$fn__2153()); }
            catch (Exception e) { throw Util.sneakyThrow(e); }
        // The settings are read once, at load time; later edits to config.edn are not seen.
        const__3.bindRoot(((IFn)const__4.getRawRoot()).invoke(((IFn)const__5.getRawRoot()).invoke(
            ((IFn)const__6.getRawRoot()).invoke("config.edn"))));
    }
    static {
        // __init0 must run first, because load reads every constant field it fills.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.config__init").getClassLoader());
        try { load(); }
        finally { Var.popThreadBindings(); }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "dradevik.config");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("dradevik.config", "config");
        const__4 = RT.var("clojure.edn", "read-string");
        const__5 = RT.var("clojure.core", "slurp");
        const__6 = RT.var("clojure.java.io", "resource");
    }

}
