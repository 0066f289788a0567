/*
 * Closes a connection from start-connection, checking the requirement again when it is called.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.rabbitmq.client.Connection;

// Closes the connection when one is required.
public final class connection_helper$stop_connection extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.connection-helper", "is-connection-required?");

    public Object invoke(Object conn) {
        // Without a requirement start-connection returned nil, so nothing is closed; changing
        // config between start and stop changes this check too.
        if(RT.booleanCast(((IFn)const__0.getRawRoot()).invoke()))
            try { ((Connection)conn).close(); }
            catch (Exception e) { throw Util.sneakyThrow(e); }
        return null;
    }
}
