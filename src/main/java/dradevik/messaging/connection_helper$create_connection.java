/*
 * Chooses the RabbitMQ connection factory by the tracing flag, then passes it with the settings
 * map to create-rmq-connection, which sets the credentials and opens the connection.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.rabbitmq.client.ConnectionFactory;

import io.opentracing.contrib.rabbitmq.TracingConnectionFactory;
import io.opentracing.util.GlobalTracer;

// create-rmq-connection with a plain factory, or with a tracing one over the global tracer.
public final class connection_helper$create_connection extends AFunction {
    public static final Var const__0 = RT.var("dradevik.messaging.connection-helper", "create-rmq-connection");

    public Object invoke(Object config, Object tracer_enabled) {
        // booleanCast treats nil and false as off, so a config without [:tracer :enabled] opens an
        // untraced connection.
        ConnectionFactory factory = RT.booleanCast(tracer_enabled)
            ? new TracingConnectionFactory(GlobalTracer.get()) : new ConnectionFactory();
        return ((IFn)const__0.getRawRoot()).invoke(factory, config);
    }
}
