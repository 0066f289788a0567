/*
 * Builds the settings map that create-connection uses. It starts from the config's
 * :rabbit-mq-connection map and adds the connection name the client shows and, for consumers only,
 * the thread pool.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executors;

// The :rabbit-mq-connection settings, named for a producer or a consumer; a consumer's also carry
// an :executor of total-thread-count threads.
public final class connection_helper$get_connection_config extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "app-name");
    public static final Keyword const__2 = RT.keyword(null, "rabbit-mq-connection");
    public static final Keyword const__3 = RT.keyword(null, "connection-name");
    public static final Keyword const__4 = RT.keyword(null, "executor");
    public static final Var const__5 = RT.var("dradevik.messaging.connection-helper", "total-thread-count");

    public Object invoke(Object is_producer_QMARK_) {
        Object config = const__0.getRawRoot();
        Object rabbitmq_config = RT.get(config, const__2);
        if(RT.booleanCast(is_producer_QMARK_))
            return RT.assoc(rabbitmq_config, const__3, "producer-" + RT.get(config, const__1));
        // Each consumer call creates a new fixed pool. With 13 counted threads the pool has 13,
        // and a count of zero or less makes newFixedThreadPool throw IllegalArgumentException.
        return RT.assoc(RT.assoc(rabbitmq_config, const__3, "consumer-" + RT.get(config, const__1)), const__4,
            Executors.newFixedThreadPool(RT.intCast(((IFn)const__5.getRawRoot()).invoke())));
    }
}
