package dradevik;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

// The deftype form: imports its class, dradevik.header_transformer.HeaderTransformer, into the namespace.
public final class header_transformer$fn__16473 extends AFunction {
/**
 * Lets the namespace use the bare name HeaderTransformer. classForNameNonLoading finds the class
 * without running its static initializer.
 */
public Object invoke(){
	return ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("dradevik.header_transformer.HeaderTransformer"));
}
}
