/*
 * Initializes a Clojure namespace when the class loads. The static block fills the symbol, var and
 * metadata fields, pushes namespace and class-loader bindings, runs load, and always pops those
 * bindings afterwards. load enters the namespace, runs its loading and top-level functions, and
 * then gives the create var its metadata and root function.
 */
package dradevik;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class header_transformer__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var createVar;
public static AFn createMeta;
static{
	__init0();
	// Binds the current namespace and class loader for this thread while load runs.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.header_transformer__init").getClassLoader());
	try{
	load();
	}
	finally
	{
		// Popping in finally keeps the thread bindings balanced even when load throws.
		Var.popThreadBindings();
	}
}
// Switches into the namespace, runs its top-level forms and binds the root of the "create" var.
public static void load(){
			{((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
// The transaction is skipped only when the namespace symbol equals clojure.core.
new header_transformer$loading__6737__auto____16469().invoke();if (!nsSymbol.equals(coreSymbol)){try{LockingTransaction.runInTransaction(
					new header_transformer$fn__16471());}catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
		}
new header_transformer$fn__16473().invoke();createVar.setMeta((IPersistentMap)createMeta);createVar.bindRoot(new header_transformer$create());}}
public static void __init0(){
inNsVar = RT.var("clojure.core","in-ns");
nsSymbol = Symbol.intern(null, "dradevik.header-transformer");
coreSymbol = Symbol.intern(null, "clojure.core");
createVar = RT.var("dradevik.header-transformer","create");
// The arglists entry holds one empty tuple, so create is listed as taking no arguments.
createMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                 PersistentList.create(Arrays.asList(new Object[]{
                  Tuple.create()})),
     RT.keyword(null, "line"), Integer.valueOf(17),
     RT.keyword(null, "column"), Integer.valueOf(1),
     RT.keyword(null, "file"), "dradevik/header_transformer.clj");
}
}
