/*
 * Wraps each stream value in a map of :value and :headers, taking the headers from the processor
 * context that Kafka Streams passes to init.
 */
package dradevik.header_transformer;

import clojure.lang.IType;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.apache.kafka.streams.kstream.ValueTransformer;
import org.apache.kafka.streams.processor.ProcessorContext;

// (deftype HeaderTransformer [^:volatile-mutable context] ValueTransformer ...):
// gives each value the headers of the record being processed.
public final class HeaderTransformer implements ValueTransformer, IType {
public static final Keyword const__0 = RT.keyword(null, "value");
public static final Keyword const__1 = RT.keyword(null, "headers");
volatile Object context;
public HeaderTransformer(Object context){
	this.context = context;
}
public void init(ProcessorContext processorContext){
	context = processorContext;
}
public Object transform(Object value){
	// init must have run first: with the nil context that create leaves, the cast passes and
	// headers() throws.
	return RT.mapUniqueKeys(const__0, value, const__1, ((ProcessorContext)context).headers());
}
public void close(){
}
}
