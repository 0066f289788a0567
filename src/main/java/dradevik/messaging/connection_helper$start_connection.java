/*
 * Opens RabbitMQ for a producer or a consumer: asks is-connection-required?, builds the settings
 * with get-connection-config, and opens them with create-connection, passing the [:tracer
 * :enabled] flag.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Opens a producer's or a consumer's connection when one is required; nil otherwise.
public final class connection_helper$start_connection extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Var const__1 = RT.var("dradevik.messaging.connection-helper", "is-connection-required?");
    public static final Var const__2 = RT.var("dradevik.messaging.connection-helper", "create-connection");
    public static final Var const__3 = RT.var("dradevik.messaging.connection-helper", "get-connection-config");
    public static final Keyword const__4 = RT.keyword(null, "tracer");
    public static final Keyword const__5 = RT.keyword(null, "enabled");

    public Object invoke(Object is_producer_QMARK_) {
        // Returning early skips get-connection-config, so no consumer thread pool is created when
        // nothing needs RabbitMQ.
        if(!RT.booleanCast(((IFn)const__1.getRawRoot()).invoke()))
            return null;
        // A missing :tracer map yields nil here, which create-connection treats as tracing off.
        return ((IFn)const__2.getRawRoot()).invoke(((IFn)const__3.getRawRoot()).invoke(is_producer_QMARK_),
            RT.get(RT.get(const__0.getRawRoot(), const__4), const__5));
    }
}
