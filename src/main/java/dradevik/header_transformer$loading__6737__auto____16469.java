/*
 * Makes clojure.core's public vars usable unqualified in dradevik.header-transformer; it requires
 * no other namespace.
 */
package dradevik;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core with Compiler.LOADER bound to this class's loader.
public final class header_transformer$loading__6737__auto____16469 extends AFunction {
public static final Var const__0 = RT.var("clojure.core","refer");
public static final AFn const__1 = Symbol.intern(null, "clojure.core");
public Object invoke(){
	// The loader binding is popped in finally, so a failing refer still leaves the thread's
	// bindings as they were.
	Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
	try{
	return ((IFn)const__0.getRawRoot()).invoke(const__1);
	}
	finally
	{
		Var.popThreadBindings();
	}
}
}
