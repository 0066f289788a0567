/*
 * Builds a transformer with a nil context, which Kafka Streams fills by calling init before any
 * transform.
 */
package dradevik;

import clojure.lang.AFunction;

import dradevik.header_transformer.HeaderTransformer;

// (defn create [] (HeaderTransformer. nil))
public final class header_transformer$create extends AFunction {
public Object invoke(){
	return new HeaderTransformer(null);
}
}
